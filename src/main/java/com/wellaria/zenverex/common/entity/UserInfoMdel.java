/*
 * Carries a user's profile: account and company names, department ids, role texts, contact and
 * avatar data, a loan access token and a nested contract status. Ids such as ep_id and depart_id
 * are held as strings, not numbers, so comparing them needs string equality. The private fields
 * have getters only and can only be filled reflectively, as by a deserializer.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class UserInfoMdel implements Serializable {
    private String account_number;
    private String account_period_type;
    private int agreement_on;
    private String avatar_pic_url;
    private String company_name;
    private String depart_id;
    private String depart_name;
    private String depart_pid;
    private String ep_id;
    private String license_no;
    private String loan_access_token;
    private MpContract mp_contract;
    private String name;
    private String phone_no;
    private String role;
    private String role_desc;
    private String user_name;
    private int verify;
    /**
     * aiAgreement and useAi are public with no accessors, so they are the only fields callers can
     * set directly; both default to 0.
     */
    public int aiAgreement;
    public int useAi;

    public String getAccount_number() {
        return account_number;
    }

    public String getAccount_period_type() {
        return account_period_type;
    }

    public int getAgreement_on() {
        return agreement_on;
    }

    public String getAvatar_pic_url() {
        return avatar_pic_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDepart_id() {
        return depart_id;
    }

    public String getDepart_name() {
        return depart_name;
    }

    public String getDepart_pid() {
        return depart_pid;
    }

    public String getEp_id() {
        return ep_id;
    }

    public String getLicense_no() {
        return license_no;
    }

    public String getLoan_access_token() {
        return loan_access_token;
    }

    public MpContract getMp_contract() {
        return mp_contract;
    }

    public String getName() {
        return name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getRole() {
        return role;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getVerify() {
        return verify;
    }

    /**
     * Holds the contract as two int values, each 0 when absent; the whole object is null when the
     * data has none.
     */
    public static class MpContract implements Serializable {
        private int status;
        private int agreement_new_id;
    
        public int getStatus() {
            return status;
        }
    
        public int getAgreement_new_id() {
            return agreement_new_id;
        }
    }
}
