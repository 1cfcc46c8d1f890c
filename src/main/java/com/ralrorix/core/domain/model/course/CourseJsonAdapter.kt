package com.ralrorix.core.domain.model.course

import com.ralrorix.core.domain.model.Product
import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util
import java.lang.reflect.Constructor

internal class CourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course>() {
    /**
     * Option order sets the indexes matched in fromJson; reordering these names breaks the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ageGroup",
            "audience", "description", "imageUrl", "name", "price", "priceOriginal", "sessions", "notes",
            "courseId", "id", "sequence", "title", "freeSubscription", "metadata", "isPromotional",
            "courseTypeId", "courseTypeName", "courseColor", "courseTypeSequence", "purchaseProduct",
            "shouldSync")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "ageGroup")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "audience")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "notes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "sequence")

    private val nullableProductDurationAdapter: JsonAdapter<ProductDuration?> =
        moshi.adapter(ProductDuration::class.java, emptySet(), "freeSubscription")

    private val nullableCourseMetaDataAdapter: JsonAdapter<CourseMetaData?> =
        moshi.adapter(CourseMetaData::class.java, emptySet(), "metadata")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPromotional")

    private val nullableProductAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "purchaseProduct")

    @Volatile
    private var constructorRef: Constructor<Course>? = null

    override fun fromJson(reader: JsonReader): Course {
        var ageGroup: List<Int>? = null
        var audience: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var price: Int? = null
        var priceOriginal: Int? = null
        var sessions: Int? = null
        var notes: List<String>? = null
        var courseId: String? = null
        var id: String? = null
        var sequence: Long? = null
        var title: String? = null
        var freeSubscription: ProductDuration? = null
        var metadata: com.ralrorix.core.domain.model.course.CourseMetaData? = null
        var isPromotional: Boolean? = false
        var courseTypeId: String? = null
        var courseTypeName: String? = null
        var courseColor: String? = null
        // These starting values only fill the slots; when the name is absent, the mask bit tells
        // the constructor to use the declared default instead.
        var courseTypeSequence: Long? = 0L
        var purchaseProduct: Product? = null
        // Bit i of mask0 stays set while constructor parameter i must take its default; bits 15 to
        // 20 cover isPromotional through purchaseProduct, and reading one of those names clears
        // its bit.
        var mask0 = -1
        var shouldSync: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ageGroup = nullableListOfIntAdapter.fromJson(reader)
                1 -> audience = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableIntAdapter.fromJson(reader)
                6 -> priceOriginal = nullableIntAdapter.fromJson(reader)
                7 -> sessions = nullableIntAdapter.fromJson(reader)
                8 -> notes = nullableListOfStringAdapter.fromJson(reader)
                9 -> courseId = nullableStringAdapter.fromJson(reader)
                // id, sequence and title have no default: an explicit null throws here, and a
                // missing name throws at construction.
                10 ->
                    id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                11 ->
                    sequence = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                12 ->
                    title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                13 -> freeSubscription = nullableProductDurationAdapter.fromJson(reader)
                14 -> metadata = nullableCourseMetaDataAdapter.fromJson(reader)
                15 -> {
                    isPromotional = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPromotional", "isPromotional", reader)
                    // 0xffff7fff clears bit 15, marking isPromotional as supplied.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    courseTypeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseTypeId", "courseTypeId", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    courseTypeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    courseColor = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // rather than falling back to it.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    courseTypeSequence = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseTypeSequence", "courseTypeSequence", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    purchaseProduct = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                // An explicit null for shouldSync throws, while an absent name leaves the instance
                // value untouched.
                21 ->
                    shouldSync = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shouldSync", "shouldSync", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: Course
        // 0xffe07fff is -1 with bits 15 to 20 cleared, the value left only when all six defaulted
        // properties were present, so the plain constructor gets every argument.
        if (mask0 == 0xffe07fff.toInt()) {
            // Every property with a default value was read, so the constructor is called directly
            result = Course(
                ageGroup,
                audience,
                description,
                imageUrl,
                name,
                price,
                priceOriginal,
                sessions,
                notes,
                courseId,
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                sequence
                    ?: throw Util.missingProperty("sequence", "sequence", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                freeSubscription,
                metadata,
                isPromotional as Boolean,
                courseTypeId as String,
                courseTypeName as String,
                courseColor,
                courseTypeSequence as Long,
                purchaseProduct
            )
        } else {
            // Copying the volatile field once avoids a second read; two threads may both look up
            // the constructor, and either result is the same.
            val localConstructor = constructorRef
            val courseConstructor = if (localConstructor == null) {
                // Parameter types must match the synthetic default-arguments constructor exactly:
                // the declared parameters, then one Int mask and the marker, or the lookup throws
                // NoSuchMethodException.
                val newConstructor =
                    Course::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        ProductDuration::class.java,
                        CourseMetaData::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Product::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = newConstructor
                newConstructor
            } else {
                localConstructor
            }

            // The trailing null fills the marker slot; mask0 tells the constructor which of bits
            // 15 to 20 to replace with defaults.
            result = courseConstructor.newInstance(
                ageGroup,
                audience,
                description,
                imageUrl,
                name,
                price,
                priceOriginal,
                sessions,
                notes,
                courseId,
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                sequence
                    ?: throw Util.missingProperty("sequence", "sequence", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                freeSubscription,
                metadata,
                isPromotional,
                courseTypeId,
                courseTypeName,
                courseColor,
                courseTypeSequence,
                purchaseProduct,
                mask0,
                null,
            )
        }

        // shouldSync is not a constructor parameter, so it is set after construction and keeps the
        // instance's own value when the JSON lacks it.
        return result.apply {
            this.shouldSync = shouldSync ?: this.shouldSync
        }
    }

    /**
     * Every property is written, nulls included, and shouldSync is written last, after the
     * constructor-backed fields.
     */
    override fun toJson(writer: JsonWriter, value: Course?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ageGroup")
        nullableListOfIntAdapter.toJson(writer, value.ageGroup)

        writer.name("audience")
        nullableStringAdapter.toJson(writer, value.audience)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)

        writer.name("priceOriginal")
        nullableIntAdapter.toJson(writer, value.priceOriginal)

        writer.name("sessions")
        nullableIntAdapter.toJson(writer, value.sessions)

        writer.name("notes")
        nullableListOfStringAdapter.toJson(writer, value.notes)

        writer.name("courseId")
        nullableStringAdapter.toJson(writer, value.courseId)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("sequence")
        longAdapter.toJson(writer, value.sequence)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("freeSubscription")
        nullableProductDurationAdapter.toJson(writer, value.freeSubscription)

        writer.name("metadata")
        nullableCourseMetaDataAdapter.toJson(writer, value.metadata)

        writer.name("isPromotional")
        booleanAdapter.toJson(writer, value.isPromotional)

        writer.name("courseTypeId")
        stringAdapter.toJson(writer, value.courseTypeId)

        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)

        writer.name("courseColor")
        nullableStringAdapter.toJson(writer, value.courseColor)

        writer.name("courseTypeSequence")
        longAdapter.toJson(writer, value.courseTypeSequence)

        writer.name("purchaseProduct")
        nullableProductAdapter.toJson(writer, value.purchaseProduct)

        writer.name("shouldSync")
        booleanAdapter.toJson(writer, value.shouldSync)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Course)"
}
