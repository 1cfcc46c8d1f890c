/*
 * Fills the package details screen when a course arrives and starts the batch requests for it. The
 * views are filled from the fragment view model's courseDetails value, while the incoming item
 * only supplies the ids for the two RxJava requests. Choosing a batch sends analytics and then
 * hands a purchase to the fragment's paymentCallbacks. Both requests run on the io scheduler,
 * deliver on the main thread and are registered with the view model through addDisposable.
 */
package app.privoza.listeners

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.CourseEnrolledEvent
import app.payment.viewmodel.BatchCourseFilter
import app.payment.viewmodel.BatchFetchErrorLogger
import app.payment.viewmodel.BatchReplaceErrorLogger
import app.payment.viewmodel.BatchReplaceSuccessLogger
import app.payment.viewmodel.CourseEnrollViewModel
import app.ui.binding.LayoutCurriculumTextBinding
import app.util.normalizeSpaces
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CourseDetailsBinder(
    private val fragment: LiveClassPackageDetailsFragment,
    private val viewModel: CourseEnrollViewModel
) : Function1<Course, Unit> {
    override fun invoke(item: Course) {
        val binding = fragment.binding
        // With no binding, all view work is skipped, but the batch requests below still run.
        if (binding != null) {
            val course = fragment.viewModel.courseDetails.value
            if (course != null) {
                // Adds one curriculum row per non-blank description, in list order; null or blank
                // entries are skipped.
                course.courseDescription?.forEachIndexed { _, description ->
                    if (!description.isNullOrBlank()) {
                        val itemBinding = LayoutCurriculumTextBinding.inflate(fragment.layoutInflater)
                        itemBinding.curriculumTv.text = description
                        binding.curriculumLayout.addView(itemBinding.root)
                    }
                }
                // A session count of zero shows the full academic year label; for example, 24
                // gives "24 classes".
                binding.sessionsCount.text =
                    if (course.sessions == 0) "Full Academic Year" else "${course.sessions} classes"
                val originalPart = "\u20b9 ${course.priceOriginal}"
                // With priceOriginal 4999 and price 2999 the text reads "Package Cost ₹ 4999 ₹
                // 2999" and the struck range runs from index 13 to 19.
                val cost = SpannableString("Package Cost $originalPart \u20b9 ${course.price}")
                // The span starts at character 13, right after "Package Cost ", and covers "₹ "
                // plus the original price, whatever its length.
                cost.setSpan(StrikethroughSpan(), 13, 13 + originalPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.packageCost.text = cost
                binding.ageGroup.text = course.audienceFromAge
                binding.courseName.text = course.name
                // Only the first note is shown; a null or empty notes list leaves the text empty.
                binding.notes.text = course.notes?.getOrNull(0)
                binding.batchesList.layoutManager = LinearLayoutManager(fragment.context)
                binding.batchesList.adapter = fragment.batchAdapter
                val divider = DividerItemDecoration(fragment.context, DividerItemDecoration.VERTICAL)
                // The divider drawable is applied only when the fragment has a context and the
                // resource resolves; otherwise the decoration keeps its default drawable.
                fragment.context?.let { context ->
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let { divider.setDrawable(it) }
                }
                binding.batchesList.addItemDecoration(divider)
            }
            binding.curriculumToggle.setOnClickListener(CurriculumToggleListener(binding))
            // On batch selection the enrol_clicked event is always sent first, and the purchase
            // goes ahead only when both purchaseProduct and paymentCallbacks are non-null.
            // courseNameFull joins type and name with a space, so "Math" and "Grade 5" give "Math
            // Grade 5", and a null part becomes an empty string.
            fragment.batchAdapter.onBatchSelected = { batch ->
                val courseDetail = fragment.viewModel.courseDetails.value
                val courseNameFull = "${batch.courseTypeName ?: ""} ${batch.courseName ?: ""}"
                fragment.analytics.sendEvent(
                    "enrol_clicked",
                    CourseEnrolledEvent(
                        batch.courseTypeName ?: "",
                        batch.courseName?.normalizeSpaces() ?: "",
                        batch.startDate ?: ""
                    )
                )
                Timber.d("courseDetails $courseDetail")
                courseDetail?.purchaseProduct?.let { product ->
                    fragment.paymentCallbacks?.let { callbacks ->
                        val modelsList = listOf(PurchaseItemModel(product = product, batchId = batch.id))
                        val user = fragment.viewModel.user.value
                        // Users who have not signed up are sent back to the live class section after purchase
                        val intent = if (user == null || user.userNotSignedUp()) {
                            // The intent opens PrivoZaActivity on the live class section, carrying
                            // the courseDetails value under course_id and the joined course name.
                            Intent(
                                fragment.requireContext(),
                                PrivoZaActivity::class.java
                            ).apply {
                                putExtra("menu_option_key", "section_live_class")
                                putExtra(
                                    "course_id",
                                    fragment.viewModel.courseDetails.value
                                )
                                putExtra("courseName", courseNameFull)
                            }
                        } else {
                            // Signed-up users are enrolled directly, and showPurchaseResult then
                            // receives null instead of an intent.
                            fragment.viewModel.enrollInCourse(courseNameFull)
                            null
                        }
                        // The purchase list holds exactly one item, which pairs the product with
                        // the selected batch id.
                        callbacks.showPurchaseResult(modelsList, intent)
                    }
                }
            }
            // Scroll changes drive ScrollAlphaListener, which is given the whole fragment.
            binding.scrollView.setOnScrollChangeListener(ScrollAlphaListener(fragment))
            binding.whatsappChatButton.setOnClickListener(WhatsAppShareClickListener(fragment))
        }

        // Batches for item.courseId go to BatchCourseFilter on the main thread; failures go to
        // BatchFetchErrorLogger.
        val batchesDisposable = viewModel.dataRepository.fetchBatches(item.courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BatchCourseFilter(viewModel, item), BatchFetchErrorLogger.INSTANCE)
        viewModel.addDisposable(batchesDisposable)
        // Requests the upcoming batches for the course type; the outcome is only logged, whether
        // it succeeds or fails.
        val replaceDisposable = viewModel.dataRepository.updateBatches(item.courseTypeId, "upcoming", true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BatchReplaceSuccessLogger.INSTANCE, BatchReplaceErrorLogger.INSTANCE)
        viewModel.addDisposable(replaceDisposable)
    }

}
