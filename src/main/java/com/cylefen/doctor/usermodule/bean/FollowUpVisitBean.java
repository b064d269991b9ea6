/*
 * Holds one page of follow-up reminder entries with total, current-page and last-page counters.
 * Each entry has a user id, a name, a revisit date text, an archive count, an AvatarBean with
 * type, url and id, and a list of ArchiveBeanNew records.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.ArchiveBeanNew;

import java.util.List;

/*
 *
 * 药师 复诊提醒slidelist
 */
public class FollowUpVisitBean {

    public int total;
    public int currentPage;
    public int last_page;
    public List<ListBean> list;

    public static class ListBean {

        public int user_id;
        public String name;
        public String revisit_date_str;
        public int archive_count;
        public AvatarBean avatar;
        public List<ArchiveBeanNew> archive;
    }

    public static class AvatarBean {
        /**
         * type :
         * url :
         * id : 0
         */

        public String type;
        public String url;
        public int id;
    }
}
