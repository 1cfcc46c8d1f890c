/*
 * Describes where a visit came from (source, medium, campaign, content, term, URL and free-form
 * extras) and converts it to JSON. isEmpty and toJson are static and accept null input. toJson
 * omits null fields and an empty extras map, and returns null for null input or on any exception.
 * equals and isEmpty both leave sourceUrl out, so two instances that differ only by URL are equal,
 * and an instance with only a URL counts as empty.
 */
package sdk.data;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.internal.utils.StringUtils;
import logger.SdkLogger;

public class TrafficSource {
    /**
     * The no-argument constructor starts this as an empty map; the full constructor stores
     * whatever map it is given.
     */
    public HashMap<String, String> extras;
    public String source;
    public String medium;
    public String campaignName;
    public String campaignId;
    public String content;
    public String term;
    public String sourceUrl;

    public TrafficSource() {
        extras = new HashMap<String, String>();
    }

    /** @noinspection SimplifiableIfStatement*/
    public static boolean isEmpty(TrafficSource trafficSource) {
        if (trafficSource == null) {
            return true;
        }
        // Returns true unless at least one of source, medium, campaignName, campaignId, content or
        // term is non-empty, or extras holds an entry. sourceUrl is not checked, so an instance
        // with only sourceUrl set reports empty.
        return !(!StringUtils.isEmpty(trafficSource.source) || !StringUtils.isEmpty(trafficSource.medium) || !StringUtils.isEmpty(trafficSource.campaignName) || !StringUtils.isEmpty(trafficSource.campaignId) || !StringUtils.isEmpty(trafficSource.content) || !StringUtils.isEmpty(trafficSource.term) || !trafficSource.extras.isEmpty());
    }

    public static JSONObject toJson(TrafficSource trafficSource) {
        if (trafficSource == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Each field is written only when it is non-null, so an empty string is kept but a
            // null leaves the key out. Keys use snake_case, such as campaign_name.
            if (trafficSource.source != null) {
                jsonObject.put("source", trafficSource.source);
            }
            if (trafficSource.medium != null) {
                jsonObject.put("medium", trafficSource.medium);
            }
            if (trafficSource.campaignName != null) {
                jsonObject.put("campaign_name", trafficSource.campaignName);
            }
            if (trafficSource.campaignId != null) {
                jsonObject.put("campaign_id", trafficSource.campaignId);
            }
            if (trafficSource.sourceUrl != null) {
                jsonObject.put("source_url", trafficSource.sourceUrl);
            }
            if (trafficSource.content != null) {
                jsonObject.put("content", trafficSource.content);
            }
            if (trafficSource.term != null) {
                jsonObject.put("term", trafficSource.term);
            }
            // Extras go into a nested object that is added only when it has entries, for example
            // {"source":"ads","extras":{"k":"v"}}.
            JSONObject extras = new JSONObject();
            for (Map.Entry<String, String> entry : trafficSource.extras.entrySet()) {
                extras.put(entry.getKey(), entry.getValue());
            }
            if (extras.length() > 0) {
                jsonObject.put("extras", extras);
            }
            return jsonObject;
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("TrafficSource toJson() : Exception ", e);
            return null;
        }
    }

    public String toString() {
        return "{source : '" + this.source + '\'' + ", medium : '" + this.medium + '\'' + ", campaignName : '" + this.campaignName + '\'' + ", campaignId : '" + this.campaignId + '\'' + ", sourceUrl : '" + this.sourceUrl + '\'' + ", content : '" + this.content + '\'' + ", term : '" + this.term + '\'' + ", extras : " + this.extras.toString() + '}';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TrafficSource.class != o.getClass()) {
            return false;
        }
        TrafficSource trafficSource = (TrafficSource) o;
        // Each string field is compared so that two nulls match and a null against a value does
        // not; sourceUrl is not compared.
        if (this.source != null ? !this.source.equals(trafficSource.source) : trafficSource.source != null) {
            return false;
        }
        if (this.medium != null ? !this.medium.equals(trafficSource.medium) : trafficSource.medium != null) {
            return false;
        }
        if (this.campaignName != null ? !this.campaignName.equals(trafficSource.campaignName) : trafficSource.campaignName != null) {
            return false;
        }
        if (this.campaignId != null ? !this.campaignId.equals(trafficSource.campaignId) : trafficSource.campaignId != null) {
            return false;
        }
        if (this.content != null ? !this.content.equals(trafficSource.content) : trafficSource.content != null) {
            return false;
        }
        if (this.term != null ? !this.term.equals(trafficSource.term) : trafficSource.term != null) {
            return false;
        }
        // extras must be equal as maps, with the same keys mapped to equal values.
        return this.extras.equals(trafficSource.extras);
    }

    /**
     * Takes its fields in the order source, medium, campaignName, campaignId, content, term,
     * sourceUrl, extras. The extras map is stored as given.
     */
    public TrafficSource(String source, String medium, String campaignName, String campaignId, String content, String term, String sourceUrl, HashMap<String, String> extras) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.content = content;
        this.term = term;
        this.sourceUrl = sourceUrl;
        this.extras = extras;
    }
}
