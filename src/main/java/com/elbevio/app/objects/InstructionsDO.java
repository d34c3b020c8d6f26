/*
 * Instruction text in English and Hindi; StepSevenFragment shows both, separated by a newline.
 */
package com.elbevio.app.objects;

public class InstructionsDO {

    private String english;
    private String hindi;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
