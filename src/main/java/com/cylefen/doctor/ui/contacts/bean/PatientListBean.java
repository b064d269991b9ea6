/*
 * Serializable data holder for a patient group: an id and a name plus the patients in it. Each
 * patient is a PatientBean with an image address, id, name, alias, mobile, subscribe and is_free
 * values. PatientBean defines value equality, so two separately loaded instances with matching
 * fields compare equal.
 */
package com.cylefen.doctor.ui.contacts.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PatientListBean implements Serializable {

    private static final long serialVersionUID = -6731965203052757573L;
    private int id;
    private String name;
    /**
     * Stays null until setList is called; nothing here creates an empty list.
     */
    private List<PatientBean> list;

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

    public List<PatientBean> getList() {
        return list;
    }

    public void setList(List<PatientBean> list) {
        this.list = list;
    }

    /**
     * SectionItem wraps this type, and its isSameItem check relies on the equals defined here.
     */
    public static class PatientBean implements Serializable {
        private static final long serialVersionUID = -4597116565945847383L;

        /**
         * Equality covers id, name, mobile, aliases, url and subscribe but not is_free, so two
         * patients that differ only in is_free are equal. Strings are compared with
         * Objects.equals, so two null values match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            PatientBean that = (PatientBean) o;
            return id == that.id && Objects.equals(name, that.name)
                    && Objects.equals(mobile, that.mobile) && Objects.equals(aliases, that.aliases)
                    && Objects.equals(url, that.url) && Objects.equals(subscribe, that.subscribe);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, so equal objects always get equal
            // hash codes; is_free is left out on both sides.
            return Objects.hash(new Object[]{name, Integer.valueOf(id), mobile, aliases, url, subscribe});
        }

        private String url;


        private int id;
        private String name;
        private String aliases;
        private String mobile;
        private int subscribe;
        private int is_free;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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

        public String getAliases() {
            return aliases;
        }

        public void setAliases(String aliases) {
            this.aliases = aliases;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }
    }
}
