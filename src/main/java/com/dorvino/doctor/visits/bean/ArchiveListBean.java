/*
 * Wraps the list of a patient's ArchiveBean records; archive is null until it is set.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.ArchiveBean;

import java.util.List;

/**
 * A patient's archives (v2/get_archive_list).
 */
public class ArchiveListBean {

    private List<ArchiveBean> archive;

    public List<ArchiveBean> getArchive() {
        return archive;
    }

    public void setArchive(List<ArchiveBean> archive) {
        this.archive = archive;
    }
}
