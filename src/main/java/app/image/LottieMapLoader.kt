package app.image

import com.airbnb.lottie.LottieAnimationView

/**
 * Shows a thumbnail described by a resource map ("lottie", "image", "raw" or "drawable") in a Lottie
 * view, under the name the daily challenge's curve view calls it by.
 */
fun LottieAnimationView.loadLottie(resourceMap: Map<String, Any?>?) = loadResourcesFromMap(resourceMap)
