/*
 * Moshi model whose type field maps the JSON "type" property.
 */
package com.ralrorix.core.domain.model;

import com.squareup.moshi.Json;

public class BaseGame {
    @Json(name = "type")
    public String type;
}
