/*
 * Groups TestimonyChildDO entries under a project_name and project_hn. It has the same project
 * fields as TestimoneyVideosDO, but its videos sit one level deeper inside each child.
 */
package com.elbevio.app.objects;

import java.util.List;

public class TestimonyGroupDO {
    private List<TestimonyChildDO> lsChilds;

    public List<TestimonyChildDO> getLsChilds() {
        return lsChilds;
    }

    public void setLsChilds(List<TestimonyChildDO> lsChilds) {
        this.lsChilds = lsChilds;
    }

    private String project_name;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_hn() {
        return project_hn;
    }

    public void setProject_hn(String project_hn) {
        this.project_hn = project_hn;
    }

    private String project_hn;

}
