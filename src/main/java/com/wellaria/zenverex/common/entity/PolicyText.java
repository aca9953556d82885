/*
 * Holds a tree of policy texts. At the top sit an Agreement with protocol groups, a Content with
 * old and new confirm-page texts, and two plain strings. Protocol maps snake_case JSON keys to
 * camelCase fields through Gson's @SerializedName. The other classes have no annotations, so under
 * Gson their field names must match the JSON keys exactly. Each class implements Serializable, so
 * the whole tree can be passed as one object. Most classes are plain holders; only ProtocolContent
 * has a constructor.
 */
package com.wellaria.zenverex.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PolicyText implements Serializable {
    private Agreement agreement;
    private Content content;

    /**
     * Plain strings with no nested structure, read and written only through their accessors.
     */
    private String ensure_index;
    private String order_ensure_detail;

    public Agreement getAgreement() {
        return agreement;
    }

    public Content getContent() {
        return content;
    }

    public String getEnsure_index() {
        return ensure_index;
    }

    public String getOrder_ensure_detail() {
        return order_ensure_detail;
    }

    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setEnsure_index(String ensure_index) {
        this.ensure_index = ensure_index;
    }

    public void setOrder_ensure_detail(String order_ensure_detail) {
        this.order_ensure_detail = order_ensure_detail;
    }

    /**
     * Holds three confirm-page texts as plain strings, read through getters.
     */
    public static class Confirm_page implements Serializable {
        private String accident_text;
        private String cargo_loss_text;
        private String sale_cargo_loss_text;

        public String getAccident_text() {
            return accident_text;
        }

        public String getCargo_loss_text() {
            return cargo_loss_text;
        }

        public String getSale_cargo_loss_text() {
            return sale_cargo_loss_text;
        }

        public void setAccident_text(String accident_text) {
            this.accident_text = accident_text;
        }

        public void setCargo_loss_text(String cargo_loss_text) {
            this.cargo_loss_text = cargo_loss_text;
        }
    }


    /**
     * Holds both confirm-page shapes side by side: confirm_page with flat texts and
     * new_confirm_page with gift-and-text pairs. Either may be null when absent from the source
     * data.
     */
    public static class Content implements Serializable{
        private Confirm_page confirm_page;
        private NCP new_confirm_page;
        private String select_page;

        public Confirm_page getConfirm_page() {
            return confirm_page;
        }

        public NCP getNew_confirm_page() {
            return new_confirm_page;
        }

        public String getSelect_page() {
            return select_page;
        }

        public void setConfirm_page(Confirm_page confirm_page) {
            this.confirm_page = confirm_page;
        }

        public void setNew_confirm_page(NCP new_confirm_page) {
            this.new_confirm_page = new_confirm_page;
        }

        public void setSelect_page(String select_page) {
            this.select_page = select_page;
        }

        /**
         * Declared as an inner (non-static) class of Content, so constructing one with new in Java
         * needs an enclosing Content instance. Its three fields are public and also have
         * accessors.
         */
        public class NCP implements Serializable {
            public AccidentNew accident;
            public Cargo cargo;
            public SaleCargo sale_cargo;

            public AccidentNew getAccident() {
                return accident;
            }

            public Cargo getCargo() {
                return cargo;
            }

            /**
             * The accessor is named getSaleCargo, but the field and therefore its Gson key is
             * sale_cargo.
             */
            public SaleCargo getSaleCargo() {
                return sale_cargo;
            }

            public void setAccident(AccidentNew accident) {
                this.accident = accident;
            }

            public void setCargo(Cargo cargo) {
                this.cargo = cargo;
            }

            public void setSaleCargo(SaleCargo sale_cargo) {
                this.sale_cargo = sale_cargo;
            }

            /**
             * Cargo, AccidentNew and SaleCargo have the same shape, an int gift and a text, but
             * are separate types. A change to one must be repeated in the others to keep them
             * aligned.
             */
            public class Cargo implements Serializable {
                public int gift;
                public String text;

                public int getGift() {
                    return gift;
                }

                public String getText() {
                    return text;
                }

                public void setGift(int gift) {
                    this.gift = gift;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            public class AccidentNew implements Serializable {
                public int gift;
                public String text;

                public int getGift() {
                    return gift;
                }

                public String getText() {
                    return text;
                }

                public void setGift(int gift) {
                    this.gift = gift;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            public class SaleCargo implements Serializable {
                public int gift;
                public String text;

                public int getGift() {
                    return gift;
                }

                public String getText() {
                    return text;
                }

                public void setGift(int gift) {
                    this.gift = gift;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }

    /**
     * accident and cargo_loss are private with setters. The seven Protocol fields are public with
     * getters only, so code sets them by direct assignment and deserialization fills them by field
     * name.
     */
    public static class Agreement implements Serializable{
        private Accident accident;
        private Cargo_loss cargo_loss;

        public Protocol car_protocol;
        public Protocol familiar_car_protocol;
        public Protocol air_service_protocol;
        public Protocol run_errands_protocol;
        public Protocol tricycle_protocol;
        public Protocol self_operation_protocol;
        public Protocol match_making_protocol;

        public Accident getAccident() {
            return accident;
        }

        public Protocol getAir_service_protocol() {
            return air_service_protocol;
        }

        public Protocol getCar_protocol() {
            return car_protocol;
        }

        public Cargo_loss getCargo_loss() {
            return cargo_loss;
        }

        public Protocol getFamiliar_car_protocol() {
            return familiar_car_protocol;
        }

        public Protocol getMatch_making_protocol() {
            return match_making_protocol;
        }

        public Protocol getRun_errands_protocol() {
            return run_errands_protocol;
        }

        public Protocol getSelf_operation_protocol() {
            return self_operation_protocol;
        }

        public Protocol getTricycle_protocol() {
            return tricycle_protocol;
        }

        public void setAccident(Accident accident) {
            this.accident = accident;
        }

        public void setCargo_loss(Cargo_loss cargo_loss) {
            this.cargo_loss = cargo_loss;
        }

    }

    /**
     * One entry in a protocol's list of agreement contents. type and code are never set by its
     * constructor.
     */
    public static class ProtocolContent implements Serializable {
        private String title;
        private int type;
        private String url;

        public String code;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Sets only title and url; type stays 0 and code stays null unless filled later, for
         * example by deserialization or by writing the public code field.
         */
        public ProtocolContent(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class Protocol implements Serializable {
        @SerializedName(value = "prefix_text")
        public String prefixText;
        @SerializedName(value = "agreement_contents")
        public List<ProtocolContent> agreementContents;
        @SerializedName(value = "agreement_subject_text")
        public String agreementSubjectText;
        @SerializedName(value = "suffix_text")
        public String suffixText;
        @SerializedName(value = "cheap_car_notice_text")
        public String cheapCarNoticeText;
    }


    /**
     * A title and url pair for the accident entry of Agreement.
     */
    public static class Accident implements Serializable{
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Same title and url shape as Accident, but a separate type used only for the cargo_loss entry
     * of Agreement.
     */
    public static class Cargo_loss implements Serializable{
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
