// Stand-in for Google Places SDK's AutocompletePrediction (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

/**
 * One autocomplete suggestion. The text getters return the text with the given style applied to
 * the part that matched the query (case-insensitively), or plain text for a null style.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText == null ? "" : primaryText;
        this.secondaryText = secondaryText == null ? "" : secondaryText;
        this.query = query;
    }

    /** A builder for a prediction of the place with id {@code placeId}. */
    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The main text, e.g. the street address or the place's name. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    /** The text after the main text, e.g. "Springfield, IL, USA". */
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    /** Primary and secondary text joined by ", ". */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        String full = secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText;
        return styled(full, matchStyle);
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", primaryText=" + primaryText
                + ", secondaryText=" + secondaryText + "}";
    }

    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style == null || query == null || query.isEmpty()) {
            return s;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String q = query.toLowerCase(Locale.ROOT);
        int from = 0;
        int at;
        while ((at = lower.indexOf(q, from)) >= 0) {
            // A span object marks one range only, so later matches get a wrapper of the style.
            CharacterStyle span = from == 0 ? style : CharacterStyle.wrap(style);
            s.setSpan(span, at, at + q.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = at + q.length();
        }
        return s;
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText;
        private String secondaryText;
        private String query;

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /** Stand-in only: the query whose matches the text getters highlight. */
        public Builder setMatchedQuery(String query) {
            this.query = query;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, primaryText, secondaryText, query);
        }
    }
}
