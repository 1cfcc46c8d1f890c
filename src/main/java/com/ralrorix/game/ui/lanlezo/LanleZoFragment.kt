/*
 * Shows a colouring page for the selected LanleZo book and lets the user colour, share or save it.
 * onCreateView shows a loader, takes the book from ActivityHolder (falling back to currentBook),
 * starts a Glide bitmap load of the first task's image reported to LanleZoImageListener, and wires
 * the crayon and back buttons. Once a ColoringView exists, bindLanleZoPage (called directly or
 * through setPaintView then setupControls) attaches the timer, undo, share and save listeners and
 * the share modal's result handler, and stores the view in colorPage. shareImage and saveImage
 * write the first bitmap of colorPage as a JPEG into the Pictures collection, and shareImage then
 * offers it through a chooser. On API 28 and below these paths first check WRITE_EXTERNAL_STORAGE,
 * and onRequestPermissionsResult resumes them by request code.
 */
package com.ralrorix.game.ui.lanlezo

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.ralrorix.core.domain.model.lanlezo.LanleZo
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

import app.animation.hideCardViewLoader
import app.animation.showCardViewLoader
import app.lanlezo.BackPressListener
import app.lanlezo.LanleZoImageListener
import app.lanlezo.ColoringView
import app.lanlezo.CrayonSelectListener
import app.lanlezo.ElapsedTimeClickListener
import app.lanlezo.SaveBitmapClickListener
import app.lanlezo.ShareBitmapClickListener
import app.lanlezo.StartTimeClickListener
import app.lanlezo.UndoClickListener
import app.core.state.ActivityHolder
import app.core.state.TracingCallback
import app.ui.binding.LanleZoBinding

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class LanleZoFragment : ActivityFragment<LanleZo>() {

    /**
     * Stays null until setPaintView or bindLanleZoPage sets it; shareImage, setupControls and the
     * save branch of onRequestPermissionsResult do nothing while it is null.
     */
    var colorPage: ColoringView? = null
    /**
     * startTime and endTime are exposed as plain public fields to Java callers; startTime is
     * stamped with wall-clock milliseconds in onViewCreated.
     */
    @JvmField var startTime: Long? = null
    @JvmField var endTime: Long? = null
    @JvmField var tracingCallback: TracingCallback? = null
    /**
     * Holding the Lazy means the modal is only constructed the first time shareModal is read, for
     * example when bindLanleZoPage installs its listener.
     */
    private val shareModalLazy = lazy { DownloadShareModal() }
    /**
     * Every use of binding goes through ?. because the helper's binding can be null outside the
     * view's lifetime.
     */
    private val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<LanleZoBinding>()
    val binding: LanleZoBinding?
        get() = viewLifecycleHelper.binding
    private val shareModal: DownloadShareModal by shareModalLazy
    /**
     * Registered as a property initializer so it runs during construction, since
     * registerForActivityResult must be called before the fragment is created.
     */
    val registry: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // result is not used
        }
    /**
     * The two request codes tell the permission flows apart in onRequestPermissionsResult: 411
     * resumes saving and 401 resumes sharing.
     */
    val savePermissionCode = 411
    val downloadPermissionCode = 401

    @JvmField var selectedCrayon: Pair<View, Int>? = null
    @JvmField var outlineBitmap: Bitmap? = null

    /**
     * Starts as an empty LanleZo and is replaced in onCreateView when ActivityHolder holds a book;
     * its title names saved files and its dynamicLink is used in the share text.
     */
    var currentBook: LanleZo = LanleZo()
    /**
     * Both hides the loader layout and stops its card loader; with no binding it does nothing.
     */
    fun hideLoader(){
        binding?.loaderLayout?.visibility = View.GONE
        binding?.loaderLayout?.let { loaderLayout ->
            loaderLayout.hideCardViewLoader()
        }
    }

    /**
     * Each crayon view gets its own CrayonSelectListener that carries this fragment, the view and
     * the colour resource.
     */
    private fun bindCrayonClick(view: View, @ColorRes color: Int) {
        view.setOnClickListener(CrayonSelectListener(this@LanleZoFragment, view, color))
    }

    /**
     * Saves the first page bitmap of the coloring view and opens a share chooser for it, with the
     * book's dynamic link in the message text. Does nothing until bindLanleZoPage has set
     * colorPage.
     */
    fun shareImage() {
        colorPage?.let { coloringView: ColoringView ->
            val bitmap = coloringView.getBitmapList().firstOrNull()
            // save bitmap to the pictures collection
            val uri: Uri? = saveImage(bitmap, ActivityHolder.selectedActivity?.title + ".jpg")
            // Shares the image
            val book = (ActivityHolder.selectedActivity as LanleZo?) ?: currentBook
            // book falls back to currentBook when no activity is selected, so the dynamic link
            // comes from whichever of the two is present.
            val ogAdPost = "This is my child’s artwork on Doodle Town. Why don’t you give it a try ${book.dynamicLink}"
            val brandedPost = book.title
            val intent = Intent()
            // The subject is the literal "withoutAds", so the first branch runs every time and
            // EXTRA_TEXT holds ogAdPost.
            when ("withoutAds") {
                "withoutAds" -> {
                    intent.putExtra(Intent.EXTRA_TEXT, ogAdPost);
                }
                else -> {
                    intent.putExtra(Intent.EXTRA_TEXT, brandedPost);
                }
            }
            intent.setAction(Intent.ACTION_SEND)
            // uri is null when saveImage could not insert a MediaStore row; the read-grant flag
            // lets the receiving app open the content or FileProvider URI.
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType("image/jpeg")
            startActivity(Intent.createChooser(intent, "Share Image via..."))
        }
    }


    /**
     * On Android Q and later it inserts a MediaStore row with the filename, JPEG type and Pictures
     * relative path, then writes through the resolver's stream; below Q it writes straight to the
     * public Pictures directory and builds a FileProvider URI. For filename "Farm.jpg" both
     * branches target Pictures/Farm.jpg. It returns null only when the resolver is missing or the
     * insert fails.
     */
    fun saveImage(bitmap: Bitmap?, filename: String?): Uri? {
        var stream: OutputStream? = null
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver ?: return null
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            val imageUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            stream = imageUri?.let { resolver.openOutputStream(it) }
            uri = imageUri
        } else {
            // These for devices running on android < Q

            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)

            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException for a file
            // outside its configured paths.
            uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                image
            )
            stream = FileOutputStream(image)
        }
        val imageOutStream: OutputStream? = stream
        if (imageOutStream != null) {
            // use closes the stream even if compress throws; quality 100 is the highest JPEG
            // setting, and with a null bitmap the row or file exists but nothing is compressed
            // into it.
            imageOutStream.use { stream ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.close()
            }
        }
        return uri
    }


    /**
     * With no binding the whole body is skipped, including the assignment to colorPage, so the
     * page stays unbound.
     */
    fun bindLanleZoPage(coloringView: ColoringView) {
        binding?.let { binding ->
            binding.startTimeView.setOnClickListener(
                StartTimeClickListener(
                    coloringView,
                    this@LanleZoFragment
                )
            )
            binding.elapsedTimeView.setOnClickListener(
                ElapsedTimeClickListener(
                    coloringView,
                    this@LanleZoFragment
                )
            )
            binding.undoButton.setOnClickListener(UndoClickListener(coloringView))
            binding.shareButton.setOnClickListener(ShareBitmapClickListener(coloringView, this))
            binding.saveButton.setOnClickListener(SaveBitmapClickListener(coloringView, this))
            // share true takes the share path and false the save path; on API 28 or lower each
            // first checks WRITE_EXTERNAL_STORAGE and runs at once only when it is granted.
            shareModal.listener = object : DownloadShareModal.ShareResultListener {
                override fun onResult(share: Boolean) {
                    if (share) {
                        if (Build.VERSION.SDK_INT <= 28) {
                            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                shareImage()
                            else
                                requestPermissions(
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    downloadPermissionCode
                                )

                        } else {
                            shareImage()
                        }
                    } else {
                        // The save path ends silently when the colouring view has no bitmap.
                        val bitmap = coloringView.getBitmapList().firstOrNull()
                        if (bitmap != null) {
                            if (Build.VERSION.SDK_INT <= 28) {
                                if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                    saveImage(
                                        bitmap,
                                        currentBook?.title + ".jpg"
                                    )
                                else
                                    shareModal.requestPermissions(
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        savePermissionCode
                                    )
                            } else {
                                saveImage(
                                    bitmap,
                                    currentBook?.title + ".jpg"
                                )
                            }
                        }
                    }
                }
            }
            // Assigned last, so colorPage refers to a view whose controls are already wired.
            colorPage = coloringView
        }


    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /** The colouring view made for the page once its picture is loaded (PaintViewCreator). */
    fun setPaintView(paintView: ColoringView) {
        colorPage = paintView
    }

    /** Wires the page's buttons to the colouring view set by [setPaintView]. */
    fun setupControls() {
        colorPage?.let { bindLanleZoPage(it) }
    }

    /** The modal that asks whether to share or save the coloured page. */
    fun getDownloadShareModal(): DownloadShareModal = shareModal

    /**
     * The TracingCallback content item is just held in the public field and handed back unchanged.
     */
    override fun getContentItem(): TracingCallback? {
        return tracingCallback
    }

    override fun bindContentItem(contentItem: TracingCallback?) {
        this.tracingCallback = contentItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: LanleZoBinding = LanleZoBinding.inflate(inflater, container, false)
        // All view setup runs inside the helper's init block, which uses the local binding for the
        // crayon views.
        return viewLifecycleHelper.initBinding(binding, this) {
            this@LanleZoFragment.binding?.loaderLayout?.visibility = View.VISIBLE
            this@LanleZoFragment.binding?.loaderLayout?.showCardViewLoader("Loading content...")
            val book = (ActivityHolder.selectedActivity as LanleZo?)
            if (book != null) {
                currentBook = book
            }
            // Reads tasks[0] only when the book has at least one task.
            if (currentBook.tasks.isNotEmpty() && currentBook.tasks[0].imageUrl.isNotEmpty()) {
                // load the color book page image
                Glide.with(requireContext())
                    .asBitmap()
                    .load(currentBook.tasks[0].imageUrl)
                    .listener(LanleZoImageListener(this@LanleZoFragment))
                    .submit()
            }
            bindCrayonClick(binding.crayonPurpleDark, R.color.crayon_purple_dark)
            bindCrayonClick(binding.crayonPurpleLight, R.color.crayon_purple_light)
            bindCrayonClick(binding.crayonGreenDark, R.color.crayon_green_dark)
            bindCrayonClick(binding.crayonGreenLight, R.color.crayon_green_light)
            bindCrayonClick(binding.crayonGreenLightBaby, R.color.crayon_green_light_baby)
            bindCrayonClick(binding.crayonOrangeDark, R.color.crayon_orange_dark)
            bindCrayonClick(binding.crayonOrangeLight, R.color.crayon_orange_light)
            bindCrayonClick(binding.crayonYellowLight, R.color.crayon_yellow)
            bindCrayonClick(binding.crayonBlueDark, R.color.crayon_blue_dark)
            bindCrayonClick(binding.crayonBlueLight, R.color.crayon_blue_light)
            bindCrayonClick(binding.crayonPinkDark, R.color.crayon_pink_dark)
            bindCrayonClick(binding.crayonPinkLight, R.color.crayon_pink_light)
            bindCrayonClick(binding.crayonBlack, R.color.crayon_black)
            bindCrayonClick(binding.crayonGrey, R.color.crayon_grey)
            bindCrayonClick(binding.crayonWhite, R.color.white)
            bindCrayonClick(binding.crayonBrown, R.color.crayon_brown)
            // Clicking the dark purple crayon runs its listener, so a colour is selected before
            // the user touches anything.
            binding.crayonPurpleDark.performClick();
            binding.backButton.setOnClickListener(BackPressListener(this@LanleZoFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stamped after the view exists, so timing starts from view creation rather than from the
        // image load.
        startTime = System.currentTimeMillis()
    }

    override fun onContentLoaded() {

    }

    override fun onContentCleared() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array means the request was interrupted, and that case gets the
        // same denial toast as a refusal.
        if (requestCode == savePermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Saves under the selected activity's title, not currentBook's, unlike the modal's
                // save path.
                colorPage?.let { colorPage: ColoringView ->
                    val bitmap = colorPage.getBitmapList().firstOrNull()
                    // save bitmap to the pictures collection
                    saveImage(bitmap, ActivityHolder.selectedActivity?.title + ".jpg")
                }
            } else {
                Toast.makeText(requireContext(), "Permissions Denied!", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == downloadPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImage()
            } else {
                Toast.makeText(requireContext(), "Permissions Denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
