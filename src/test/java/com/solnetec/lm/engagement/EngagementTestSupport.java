package com.solnetec.lm.engagement;

import com.solnetec.lm.StartSupport;

/** Engagement-only step: a dating event saved at the server. */
final class EngagementTestSupport {
    private EngagementTestSupport() {
    }

    /** A dating event saved by the user of this token, as the publish screen sends it. */
    static int saveDating(String token, String title, Integer type, String location) {
        String body = "{\"title\":\"" + title + "\",\"content\":\"c\",\"timeType\":6,\"location\":\"" + location + "\""
                + (type == null ? "" : ",\"appointmentType\":" + type)
                + ",\"attachments\":[{\"type\":2,\"fileType\":0,\"filePath\":\"p/" + title + ".jpg\",\"width\":10,\"height\":10}]}";
        return StartSupport.data("app-appointment/save-dating", token, body).getAsInt();
    }
}
