/*
 * One invitation record: a bonus and a creation time as strings, plus the joiner's name, mobile
 * and credential. The credential's figure file carries a url. The nested classes form the chain
 * InviteBean to JoinerBean to CredentialBean to FigureFileBean, and all of them are serializable.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;

public class InviteBean implements Serializable {
    public String bonus;
    public String created_at;
    /**
     * None of the nested references is initialized here. Reaching the url therefore means
     * null-checking joiner, credential and figure_file in turn.
     */
    public JoinerBean joiner;

    public String getBonus() {
        return bonus;
    }

    public String getCreated_at() {
        return created_at;
    }

    public JoinerBean getJoiner() {
        return joiner;
    }

    public static class JoinerBean implements Serializable {
        public String name;
        public String mobile;
        public CredentialBean credential;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public CredentialBean getCredential() {
            return credential;
        }

        public static class CredentialBean implements Serializable {
            public String status;
            public FigureFileBean figure_file;

            public String getStatus() {
                return status;
            }

            public FigureFileBean getFigure_file() {
                return figure_file;
            }

            public static class FigureFileBean implements Serializable {
                public String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
