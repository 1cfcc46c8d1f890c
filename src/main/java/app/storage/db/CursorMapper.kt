/*
 * Converts between SDK data objects and database rows. Methods taking a Cursor build an object
 * from the current row, and the *Values methods build ContentValues keyed by column name. Data
 * points and attributes are read by position, batches by name. An id of -1 leaves _id out so the
 * database assigns it.
 */
package app.storage.db

import android.content.ContentValues
import android.database.Cursor
import org.json.JSONException
import org.json.JSONObject
import sdk.data.BatchData
import sdk.data.DataPoint
import sdk.data.DeviceAttribute
import sdk.data.MoEAttribute

class CursorMapper {

  /**
   * The projection must be ordered id, time, details; a row (7, 1000, ...) gives id 7 and time
   * 1000.
   */
  fun toDataPoint(cursor: Cursor): DataPoint {
    val id = cursor.getLong(
      0
    )
    val time = cursor.getLong(
      1
    )
    val details = cursor.getString(
      2
    )
    return DataPoint(
      id,
      time,
      details
    )
  }

  fun toDataPointValues(dataPoint: DataPoint): ContentValues {
    val values = ContentValues()

    // A real id such as 42 is written so the row keeps that key.
    if (dataPoint.id != -1L) {
      values.put(
        "_id",
        dataPoint.id
      )
    }

    values.put(
      "gtime",
      dataPoint.time
    )
    values.put(
      "details",
      dataPoint.details
    )

    return values
  }

  /**
   * If the stored text is not valid JSON, the JSONObject constructor throws JSONException.
   */
  @Throws(JSONException::class)
  fun toBatchData(cursor: Cursor): BatchData {
    return BatchData(
      cursor.getLong(
        cursor.getColumnIndex(
          "_id"
        )
      ),
      JSONObject(
        cursor.getString(
          cursor.getColumnIndex(
            "batch_data"
          )
        )
      )
    )
  }

  fun toBatchValues(batchData: BatchData): ContentValues {
    val values = ContentValues()

    if (batchData.id != -1L) {
      values.put(
        "_id",
        batchData.id
      )
    }

    values.put(
      "batch_data",
      batchData.data.toString()
    )

    return values
  }

  // Column 0 holds the row id, so reading starts at column 1.
  fun toAttribute(cursor: Cursor): MoEAttribute {
    return MoEAttribute(
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4)
    )
  }

  /**
   * Puts the same four fields that toAttribute reads, with no row id.
   */
  fun toAttributeValues(attribute: MoEAttribute): ContentValues {
    val values = ContentValues()

    values.put(
      "name",
      attribute.name
    )
    values.put(
      "value",
      attribute.value
    )
    values.put(
      "last_tracked_time",
      attribute.lastTrackedTime
    )
    values.put(
      "datatype",
      attribute.dataType
    )

    return values
  }

  /**
   * The keys here are attribute_name and attribute_value, unlike the name and value keys in
   * toAttributeValues.
   */
  fun toDeviceAttributeValues(deviceAttribute: DeviceAttribute): ContentValues {
    val values = ContentValues()
    values.put(
      "attribute_name",
      deviceAttribute.name
    )
    values.put(
      "attribute_value",
      deviceAttribute.value
    )
    return values
  }
}
