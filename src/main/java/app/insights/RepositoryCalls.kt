package app.insights

import app.data.DataRepository

/** The insights of the selected child, under the name the insights view model calls. */
fun DataRepository.getUserInsights() = fetchUserInsights()
