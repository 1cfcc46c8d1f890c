/*
 * Sorts children into three school-level groups, each covering a closed float range of age in
 * years, and maps a given age to its group.
 */
package com.ralrorix.core.domain.model

enum class AgeGroup(
    private val ageGroup: String,
    private val ageRange: FloatArray
) {
    NURSERY(
        ageGroup = "NURSERY",
        ageRange = floatArrayOf(0f, 4f)
    ),
    LKG(
        ageGroup = "LKG",
        ageRange = floatArrayOf(4f, 5f)
    ),
    UKG(
        ageGroup = "UKG",
        ageRange = floatArrayOf(5f, 6f)
    );

    fun getAgeGroup(): String {
        return ageGroup
    }

    fun getAgeRange(): ClosedFloatingPointRange<Float> {
        return ageRange[0]..ageRange[1]
    }

    fun getAgeRangeValues(): FloatArray {
        return ageRange
    }

    companion object {
        /**
         * NURSERY is checked first, so the shared boundary 4.0 gives NURSERY and 5.0 gives LKG;
         * any other age outside 0 to 5, such as 7.5 or -1, gives UKG.
         */
        fun getGroupForAge(age: Double): AgeGroup {
            NURSERY.let {
                if (age.toFloat() in it.getAgeRange()) return it
            }
            LKG.let {
                if (age.toFloat() in it.getAgeRange()) return it
            }
            return UKG
        }
    }
}
