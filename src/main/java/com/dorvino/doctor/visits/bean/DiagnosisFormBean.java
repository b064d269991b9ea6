/*
 * Maps the diagnosis-form answer into a visit and a list of decline reasons. The visit nests the
 * shared ArchiveBean, a user reduced to its id, and a complaint with symptom text, image urls and
 * name/value signs. Every field except end_time is private behind a getter and setter. end_time is
 * public with no accessor, so code reads it as a field.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.ArchiveBean;

import java.util.List;

/**
 * The diagnosis form of a visit (diagnosis_form/): the visit with its patient, archive and
 * complaint, plus the reasons a doctor may give for declining it.
 */
public class DiagnosisFormBean {

    /**
     * Null until set. Callers reach the archive, user and complaint only through this object.
     */
    private VisitBean visit;
    /**
     * Each reason pairs an id with the text shown for it.
     */
    private List<ReasonBean> reason_list;

    public VisitBean getVisit() {
        return visit;
    }

    public void setVisit(VisitBean visit) {
        this.visit = visit;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through the returned list alter this
     * bean.
     */
    public List<ReasonBean> getReason_list() {
        return reason_list;
    }

    /**
     * Keeps the given reference and does not copy the list.
     */
    public void setReason_list(List<ReasonBean> reason_list) {
        this.reason_list = reason_list;
    }

    public static class ReasonBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class VisitBean {
        private int id;
        /**
         * Int flag kept as received; callers compare it against a number.
         */
        private int is_confirm;
        /**
         * Another int flag kept as received, separate from is_confirm.
         */
        private int is_system;
        /**
         * "images", "text" or "visits".
         */
        private String type;
        private int status;
        /**
         * Plain int that is 0 when not set.
         */
        private int quantity;
        /**
         * Unlike its siblings this field is public and has no getter or setter, so it is read as
         * visit.end_time. It is text, not a parsed time.
         */
        public String end_time;
        private ArchiveBean archive;
        /**
         * The user carries only an id in this answer.
         */
        private UserBean user;
        private ComplaintBean complaint;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(int is_confirm) {
            this.is_confirm = is_confirm;
        }

        public int getIs_system() {
            return is_system;
        }

        public void setIs_system(int is_system) {
            this.is_system = is_system;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public ArchiveBean getArchive() {
            return archive;
        }

        public void setArchive(ArchiveBean archive) {
            this.archive = archive;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ComplaintBean getComplaint() {
            return complaint;
        }

        public void setComplaint(ComplaintBean complaint) {
            this.complaint = complaint;
        }

        /**
         * Keeps just the user id; other user data is not mapped here.
         */
        public static class UserBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class ComplaintBean {
            private String symptom;
            /**
             * Each element wraps one url. The list is null until set, so check it before
             * iterating.
             */
            private List<ImagesBean> images;
            /**
             * Each sign is a name paired with a value, both kept as text.
             */
            private List<SignsBean> signs;

            public String getSymptom() {
                return symptom;
            }

            public void setSymptom(String symptom) {
                this.symptom = symptom;
            }

            /**
             * Returns the stored list itself, so edits to it show up in this bean.
             */
            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            /**
             * Same as getImages: this is the live list, not a copy.
             */
            public List<SignsBean> getSigns() {
                return signs;
            }

            public void setSigns(List<SignsBean> signs) {
                this.signs = signs;
            }

            public static class ImagesBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class SignsBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
