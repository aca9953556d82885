/*
 * Holds the retain popup content mapped from JSON: a title, a description and a list of options,
 * each with a code and a description. Only the option list and each option's desc have getters.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 支付挽留弹框内容Bean
 */
@Keep
public class RetainPopupEntity implements Serializable {
    private String title;
    private String desc;
    private List<Questionnaires> questionnaires;

    @Keep
    public static class Questionnaires implements Serializable {
        /**
         * code has no getter, so only desc can be read from outside this class.
         */
        private int code; // 弹框选项id入参
        private String desc; //弹框选项描述

        public String getDesc() {
            return desc;
        }
    }

    public boolean isEmptyList() {
        AppMethodBeat.i(4585854);
        // Both null and an empty list give true. getQuestionnaires can still return null, so test
        // this method first.
        boolean isEmpty = questionnaires == null || questionnaires.isEmpty();
        AppMethodBeat.o(4585854);
        return isEmpty;
    }

    public List<Questionnaires> getQuestionnaires() {
        return questionnaires;
    }
}
