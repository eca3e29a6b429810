/*
 * Holds the push configuration as one object: a registration id, a push mode, a help link and the
 * tags available for subscription. getPushids flattens base_tags into their type ids each time it
 * is called. equals and hashCode let two settings be compared by value.
 */
package com.welvonex.discover.model.entity;

import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Push settings as exchanged with the server. Equality and hashing cover every field except
 * the derived pushids, which follows from base_tags.
 */
public class NewPushSetting {

    private String registrationid;
    private int pushmode;
    private String helpurl;
    private List<PushTag> base_tags;
    /**
     * A single list reused across calls. getPushids clears and refills it, so a list returned
     * earlier changes whenever getPushids runs again.
     */
    private List<Integer> pushids = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewPushSetting that = (NewPushSetting) o;
        // pushids is not compared. It is derived from base_tags, which is compared.
        return pushmode == that.pushmode
                && Objects.equals(registrationid, that.registrationid)
                && Objects.equals(helpurl, that.helpurl)
                && Objects.equals(base_tags, that.base_tags);
    }

    /**
     * Hashes the same four fields that equals compares, so equal settings hash alike. Changing
     * base_tags or any tag in it after an instance is placed in a hash-based collection changes
     * its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(registrationid, pushmode, helpurl, base_tags);
    }

    public String getRegistrationid() {
        return registrationid;
    }

    public void setRegistrationid(String registrationid) {
        this.registrationid = registrationid;
    }

    public int getPushmode() {
        return pushmode;
    }

    public void setPushmode(int pushmode) {
        this.pushmode = pushmode;
    }

    public String getHelpurl() {
        return helpurl;
    }

    public void setHelpurl(String helpurl) {
        this.helpurl = helpurl;
    }

    public List<PushTag> getBase_tags() {
        return base_tags;
    }

    public void setBase_tags(List<PushTag> base_tags) {
        this.base_tags = base_tags;
    }

    /**
     * Returns one id per tag, in base_tags order, keeping duplicates. Tags with ids 3, 3 and 7
     * give [3, 3, 7]. When Utils.isEmpty reports base_tags empty, the result is an empty list.
     */
    public List<Integer> getPushids() {
        pushids.clear();
        if(!Utils.isEmpty(base_tags)) {
            for(PushTag tag : base_tags) {
                pushids.add(tag.getPushtypeid());
            }
        }
        return pushids;
    }

    public static class PushTag {
        private int pushtypeid;
        private String tag_sign;
        private String title;
        private int unsubscribe;

        /**
         * All four fields take part, so the base_tags check in NewPushSetting.equals compares
         * element by element and in order, as List.equals does.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PushTag pushTag = (PushTag) o;
            return pushtypeid == pushTag.pushtypeid
                    && unsubscribe == pushTag.unsubscribe
                    && Objects.equals(tag_sign, pushTag.tag_sign)
                    && Objects.equals(title, pushTag.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pushtypeid, tag_sign, title, unsubscribe);
        }

        public int getPushtypeid() {
            return pushtypeid;
        }

        public void setPushtypeid(int pushtypeid) {
            this.pushtypeid = pushtypeid;
        }

        public String getTag_sign() {
            return tag_sign;
        }

        public void setTag_sign(String tag_sign) {
            this.tag_sign = tag_sign;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUnsubscribe() {
            return unsubscribe;
        }

        public void setUnsubscribe(int unsubscribe) {
            this.unsubscribe = unsubscribe;
        }
    }
}
