/*
 * Shows one product group, named by the intent's "selected_product_group_id" extra, as a product
 * page on top of a payment activity. onCreate hands the id to the checkout view model and passes
 * setupProductSelectors as the callback for the loaded data. It then wires the views in
 * updateViews and observes the product list, the also-like products and the current product
 * through observer objects that get this activity. The snap listener on the image carousel feeds
 * updateCarouselIndicators, which tints the indicator views that updateViews made, one per image.
 * The view model factories and the analytics helper are lateinit fields filled in setupViews, and
 * reading them before that throws.
 */
package com.ralrorix.zallenor.ui.shop

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater

import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment

import app.kit.inject.ComponentInjector
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.animation.attachSnapHelperWithListener
import app.animation.hideView
import app.animation.observeOnce
import app.animation.removeLoader
import app.animation.showCardViewLoader
import app.ui.adapters.LevelSpinnerAdapter
import app.ui.binding.ItemProductVariantBinding
import app.ui.binding.PricingBinding
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import app.core.RestartActivityObserver
import app.ui.calendar.PricingOptionClickListener
import app.shop.product.AlsoLikesIndicatorObserver
import app.shop.product.NoOpClickListener
import app.shop.product.NoOpProductClickListener
import app.shop.product.ProductCartOpenClickListener
import app.shop.product.ProductCloseClickListener
import app.shop.product.ProductListObserver
import app.shop.product.ProductLoadObserver
import app.shop.product.ProductQuantityDecrementClickListener
import app.shop.product.ProductQuantityIncrementClickListener
import app.shop.product.ProductSelectAction
import app.shop.product.TabPageListener
import app.shop.product.VariantSpinnerListener
import app.shop.product.adapter.AlsoLikeAdapter
import app.shop.product.adapter.CarouselAdapter
import app.shop.product.adapter.HighlightAdapter
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.ProductViewModel

import javax.inject.Inject

import org.json.JSONException

import timber.log.Timber

class ProductActivity @Throws(JSONException::class) constructor() : RazorPayPaymentActivity() {
    /**
     * Handed to the base class through getSubscriptionViewModelFactory.
     */
    @Inject
    lateinit var factory: SingleViewModelFactory<NonRecurringViewModel>

    /**
     * Handed to the base class through getCheckoutViewModelFactory.
     */
    @Inject
    lateinit var shopFactory: SingleViewModelFactory<ProductViewModel>

    /**
     * Handed to the base class through getAnalytics.
     */
    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use shares
     * that one binding.
     */
    val viewBinding: PricingBinding by lazy {
        PricingBinding.inflate(layoutInflater)
    }

    /**
     * Each adapter is built once and set on its RecyclerView in updateViews.
     */
    val productsAdapter: CarouselAdapter by lazy {
        CarouselAdapter()
    }
    val howItWorksAdapter: HighlightAdapter by lazy {
        HighlightAdapter()
    }
    val alsoLikeAdapter: AlsoLikeAdapter by lazy {
        AlsoLikeAdapter()
    }
    /**
     * Starts with one empty entry and is the list given to the level spinner's adapter in
     * setupProductSelectors.
     */
    @JvmField var ageGroups: MutableList<String> = mutableListOf("")
    /**
     * Starts with one placeholder that pairs an empty title with (0, 0).
     */
    @JvmField val variantTitles = mutableListOf(Pair("", Pair(0, 0)))
    /**
     * -1 means no indicator is selected yet, so the first call with index 0 is not skipped by the
     * early return.
     */
    var currentIndicatorIndex = -1
    var alsoLikeIndicatorIndex = -1

    /** The quantity chosen on this screen; [updateQuantity] keeps it at one or more. */
    @JvmField var quantity = 1

    /**
     * Any value below one becomes one: 0 or -3 gives 1, and 5 stays 5.
     */
    fun updateQuantity(newQuantity: Int) {
        quantity = newQuantity.coerceAtLeast(1)
    }

    /** The cart sheet, made by the fragment factory that hands it its view models. */
    val shopCartFragment: ShopCartFragment by lazy {
        supportFragmentManager.fragmentFactory.instantiate(classLoader, ShopCartFragment::class.java.name) as ShopCartFragment
    }

    /** The product view model, under the name the variant listeners read it. */
    val shopViewModel: ProductViewModel
        get() = checkoutViewModel


    /**
     * Selects the indicator for a carousel position. The early return compares the raw index with
     * the stored value, which is already clamped.
     */
    fun updateCarouselIndicators(index: Int) {
        if (currentIndicatorIndex == index) return
        Timber.d("onScrolled$index")
        // Clamped to the adapter's list: with 3 items an index of 5 is stored as 2.
        currentIndicatorIndex = index.coerceIn(0, productsAdapter.currentList.size - 1)
        val selectedIndex = currentIndicatorIndex
        // The range includes childCount itself; getChildAt returns null for that slot, so the safe
        // call skips it.
        for (i in 0..viewBinding.carouselIndicatorLayout.childCount) {
            (viewBinding.carouselIndicatorLayout.getChildAt(i))?.backgroundTintList =
                if (i == selectedIndex) {
                    ColorStateList.valueOf(Color.parseColor("#6E7781"))
                } else {
                    ColorStateList.valueOf(getColor(R.color.grey))
                }
        }
    }

    /**
     * Overrides the base class's view setup hook and does only the injection.
     */
    override fun setupViews() {
        // Field injection of the view model factories, the fragment factory and the analytics helper
        ComponentInjector.getAppComponent(this).activityComponent().inject(this)
    }

    /**
     * Returns the lateinit field, so it throws if called before setupViews has injected it.
     */
    override fun getSubscriptionViewModelFactory(): SingleViewModelFactory<NonRecurringViewModel> {
        return factory
    }

    /**
     * Also a lateinit read, with the same ordering rule as the subscription factory.
     */
    override fun getCheckoutViewModelFactory(): SingleViewModelFactory<ProductViewModel> {
        return shopFactory
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        val productGroupId = intent.getStringExtra("selected_product_group_id")
        if (productGroupId == null) {
            // finish() does not leave onCreate, so updateViews and the observers below are still
            // set up for a closing screen.
            finish()
        }
        else
        {
            checkoutViewModel.productGroupId = productGroupId
            // The view model decides when setupProductSelectors is called back with the loaded
            // data.
            checkoutViewModel.loadProductData(productGroupId, ::setupProductSelectors)
        }

        // Reads current LiveData values, which may not be set yet; the safe calls then skip those
        // parts.
        updateViews()
        observeViewModels()
        checkoutViewModel.productsByGroupLD.observe(
            this,
            ProductListObserver(this)
        )

        checkoutViewModel.alsoLikeProductsLD.observe(
            this,
            AlsoLikesIndicatorObserver(this)
        )

        checkoutViewModel.currentProductLD.observe(
            this,
            ProductLoadObserver(this)
        )
    }

    /**
     * Builds the age spinner and one row per variant. Each label is set only when the selected
     * product group already has a value.
     */
    private fun setupProductSelectors() {
        viewBinding.childLevelSpinner.adapter =
            LevelSpinnerAdapter(
                this,
                ageGroups
            )
        checkoutViewModel.selectedProductGroupLD.value?.let {
                viewBinding.ageDropdownTv.text = it.uiConfiguration.labels.ageDropdown }
        viewBinding.childLevelSpinner.onItemSelectedListener =
            VariantSpinnerListener(
                viewBinding,this)
        // Runs after the listener is attached, so any selection event goes to
        // VariantSpinnerListener.
        viewBinding.childLevelSpinner.setSelection(0)

        checkoutViewModel.selectedProductGroupLD.value?.let {
            viewBinding.productVariantTitleTv.text = it.uiConfiguration.labels.productFormat
        }

            val productsList: List<Product>? = checkoutViewModel.productsByGroupLD.value
            if (!productsList.isNullOrEmpty()){
                val viewBinding = viewBinding
                // Clears earlier rows so a repeated callback does not add them twice.
                viewBinding.productVariantLayout.removeAllViews()
                val name = productsList.first().mobileUiConfiguration?.ageGroupTitle
                // Keeps products sharing the first product's age group title. For products
                // A("3-5"), B("3-5") and C("6-8"), A and B each get a row.
                val variantList = productsList.filter { it.mobileUiConfiguration?.ageGroupTitle == name }
                val variants =
                    variantList.map { it.mobileUiConfiguration?.variantTitle }
                if (variantList.size == 1 && variants.isEmpty()) {
                    viewBinding.productVariantLayout.hideView()
                } else {
                    val productVariantSelectionListener =
                        ProductSelectAction(this)
                    variantList.forEachIndexed { index, product ->
                        val v = LayoutInflater.from(viewBinding.productVariantLayout.context)
                            .inflate(
                                R.layout.item_product_variant,
                                viewBinding.productVariantLayout,
                                false
                            )
                        // Add the produced view to the variant layout
                        viewBinding.productVariantLayout.addView(v)
                        val binding =
                            ItemProductVariantBinding.bind(v)
                        binding.variantTitleTv.text = product.mobileUiConfiguration?.variantTitle
                        // The max price string is struck through over its whole length. A max of
                        // 999 gives "₹ 999" shown crossed out next to the plain list price.
                        val maxPriceStr = "₹ ${product.price.max}"
                        val spannableString = SpannableString(maxPriceStr)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            maxPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.maxPriceTv.text = spannableString
                        binding.listPriceTv.text = "₹ ${product.price.list}"

                        // Each row's listener gets the row's index, the one shared
                        // ProductSelectAction and the full variant list.
                        binding.variantContainer.setOnClickListener(PricingOptionClickListener(viewBinding.productVariantLayout,index+0,
                            productVariantSelectionListener, variantList))

                        // Registered once per row, so refreshSelectedVariant can run once for each
                        // row after the layout pass.
                        viewBinding.productVariantLayout.doOnLayout { viewBinding.productVariantLayout.refreshSelectedVariant() }

                    }
                }
            }
    }


    override fun onRestart() {
        super.onRestart()
        val intent = intent
        val viewModel = subscriptionViewModel
        // Restarts this screen once the user has signed up
        val data = viewModel.checkForSignup()
        // The signup LiveData is observed for one emission only. The observer gets this activity's
        // current intent.
        data.observeOnce(
            this,
            RestartActivityObserver(
                this,
                intent
            ) as Observer<Boolean>,
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getAnalytics(): AnalyticsTracker {
        return trackEventHelper
    }

    /**
     * Base class hook that removes the loader from the root view.
     */
    override fun hideLoader() {
        viewBinding.rootView.removeLoader()
    }

    /**
     * Base class hook that shows the card view loader on the root view.
     */
    override fun resetPaymentState() {
        viewBinding.rootView.showCardViewLoader()
    }

    /**
     * Wires both carousels, the image indicators, the product text, the tabs and the buttons. It
     * fills text only from LiveData values already present.
     */
    fun updateViews() {
        val viewBinding = viewBinding
        viewBinding.productsCarouselRv.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        // Clears any fling listener before the snap helper is attached below.
        viewBinding.productsCarouselRv.onFlingListener = null
        viewBinding.productsCarouselRv.attachSnapHelperWithListener {
            updateCarouselIndicators(it)
        }
        viewBinding.alsoLikeCarouselRv.attachSnapHelperWithListener {}
        // Both carousel arrow buttons get listeners built from this activity and the binding.
        viewBinding.carouselNextBtn.setOnClickListener(ProductQuantityIncrementClickListener(
            this, viewBinding))
        viewBinding.carouselPrevBtn.setOnClickListener(
           ProductQuantityDecrementClickListener(
               this, viewBinding))

        // Adds one indicator per image of the current product, and updateCarouselIndicators tints
        // these by position.
        viewBinding.carouselIndicatorLayout.removeAllViews()
        checkoutViewModel.currentProductLD.value?.images?.forEach {
            val indicator = ProductImagesCarouselIndicatorBinding.inflate(
                layoutInflater,
                viewBinding.carouselIndicatorLayout,false)
            viewBinding.carouselIndicatorLayout.addView(indicator.root)
        }
        viewBinding.alsoLikesCarouselIndicatorLayout.removeAllViews()

        viewBinding.productTitle.text = checkoutViewModel.selectedProductGroupLD.value?.title
        viewBinding.productsCarouselRv.adapter = productsAdapter
        viewBinding.productHowItWorksRv.adapter = howItWorksAdapter
        viewBinding.alsoLikeCarouselRv.adapter = alsoLikeAdapter
        viewBinding.alsoLikeCarouselRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        checkoutViewModel.currentProductLD.value?.mobileUiConfiguration?.productDetails?.let {
            // Flag 0 is FROM_HTML_MODE_LEGACY, and the product details string is parsed as HTML.
            viewBinding.productDescriptionTv.text = HtmlCompat.fromHtml(
                it,
                0
            )
        }

        viewBinding.packageDetailsTabs.addOnTabSelectedListener(
            TabPageListener(this.viewBinding)
        )

        viewBinding.closeBtn.setOnClickListener(
            ProductCloseClickListener(this)
        )
        // Buy now and add to cart share single listener instances.
        viewBinding.buyNowBtn.setOnClickListener(
            NoOpClickListener.INSTANCE
        )
        viewBinding.addToCartBtn.setOnClickListener(
           NoOpProductClickListener.INSTANCE
        )
        viewBinding.cartIcon.setOnClickListener(
            ProductCartOpenClickListener(this)
        )
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }

}
