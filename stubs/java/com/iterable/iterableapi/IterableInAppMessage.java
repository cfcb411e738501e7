// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: one in-app
// message.
package com.iterable.iterableapi;

import org.json.JSONObject;

public final class IterableInAppMessage {
    private final String campaignId;
    private final JSONObject customPayload;

    IterableInAppMessage(String campaignId, JSONObject customPayload) {
        this.campaignId = campaignId;
        this.customPayload = customPayload;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public JSONObject getCustomPayload() {
        return customPayload;
    }
}
