/*
 * Pairs a question with its answer and a boolean flag, all readable and writable through getters
 * and setters.
 */
package com.elbevio.app.objects;

public class QuestionsDO {

    private String question;
    private String answer;
    /**
     * Stays false until setFlag is called.
     */
    private boolean flag;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
