/*
 * Gson target for a response carrying data, message and status. The data object holds app flags,
 * ad counters and per-format ad ids, nested under publishers, then admob, then interstitial,
 * native or open. Fields with @SerializedName read the quoted JSON key, while the others are read
 * under their own field names, so renaming such a field changes which key fills it. Callers read
 * most values through getters. The exceptions are appLiveStatus, newPackage, updatedStatus,
 * updatedType and versionCode, which are public and have no getters.
 */
package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

public class ApiAdsModel {
    Data data;
    String message;
    boolean status;

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isStatus() {
        return this.status;
    }

    public static class Data {
        @SerializedName("app_live_status")
        public boolean appLiveStatus;
        /**
         * Filled from the key back_press_ads by field name, and stays false when that key is
         * absent.
         */
        boolean back_press_ads;
        @SerializedName("home_screen_ads")
        boolean homeScreenAds;
        @SerializedName("new_package")
        public String newPackage;
        /**
         * The int and boolean fields keep 0 or false when their key is missing, so a zero here
         * cannot be told apart from an absent value.
         */
        int publisher_id;
        String publisher_name;
        /**
         * The field's type is the nested publishers class, and it is filled from the JSON key
         * publishers by field name.
         */
        publishers publishers;
        int total_ad_show;
        @SerializedName("updated_status")
        public boolean updatedStatus;
        /**
         * Boxed Integer, so it stays null rather than 0 when updated_type is missing or JSON null,
         * and unboxing it without a check throws a NullPointerException.
         */
        @SerializedName("updated_type")
        public Integer updatedType;
        int user_click_counter;
        @SerializedName("version_code")
        public String versionCode;

        public boolean getHomeScreenAds() {
            return this.homeScreenAds;
        }

        public int getPublisher_id() {
            return this.publisher_id;
        }

        public String getPublisher_name() {
            return this.publisher_name;
        }

        public publishers getPublishers() {
            return this.publishers;
        }

        public int getTotaladshow() {
            return this.total_ad_show;
        }

        public int getUser_click_counter() {
            return this.user_click_counter;
        }

        public boolean isBack_press_ads() {
            return this.back_press_ads;
        }

        public class publishers {
            @SerializedName("admob")
            Admob admob;

            public Admob getAdmob() {
                return this.admob;
            }

            /**
             * Groups the three ad formats; each getter returns null when its key (interstitial,
             * native or open) is absent.
             */
            public class Admob {
                @SerializedName("interstitial")
                Admob_Interstitial admob_interstitial;
                @SerializedName("native")
                Admob_Native admob_native;
                @SerializedName("open")
                Admob_OpenAd admob_open;

                public Admob_Interstitial getAdmob_interstitial() {
                    return this.admob_interstitial;
                }

                public Admob_Native getAdmob_native() {
                    return this.admob_native;
                }

                public Admob_OpenAd getAdmob_open() {
                    return this.admob_open;
                }

                public class Admob_Native {
                    /**
                     * All three ad classes read the same key id, but each from inside its own
                     * parent object, so the ids do not overwrite one another.
                     */
                    @SerializedName("id")
                    String admob_Native_id;

                    public String getAdmob_Native_id() {
                        return this.admob_Native_id;
                    }
                }

                public class Admob_OpenAd {
                    @SerializedName("id")
                    String admob_OpenAd_id;

                    public String getAdmob_OpenAd_id() {
                        return this.admob_OpenAd_id;
                    }
                }

                public class Admob_Interstitial {
                    @SerializedName("id")
                    String admob_interstitial_id;

                    public String getAdmob_interstitial_id() {
                        return this.admob_interstitial_id;
                    }
                }
            }
        }
    }
}
