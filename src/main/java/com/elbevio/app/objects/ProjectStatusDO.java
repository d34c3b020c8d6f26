/*
 * Pairs one main ProjectStatusLogoDO with a list of additional ones. Both start null, and the list
 * field is declared after its accessors.
 */
package com.elbevio.app.objects;

import java.util.List;

public class ProjectStatusDO {

    private ProjectStatusLogoDO main_project;

    public ProjectStatusLogoDO getMain_project() {
        return main_project;
    }

    public void setMain_project(ProjectStatusLogoDO main_project) {
        this.main_project = main_project;
    }

    public List<ProjectStatusLogoDO> getAdditional_project() {
        return additional_project;
    }

    public void setAdditional_project(List<ProjectStatusLogoDO> additional_project) {
        this.additional_project = additional_project;
    }

    private List<ProjectStatusLogoDO> additional_project;

}
