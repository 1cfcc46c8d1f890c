package com.ralrorix.zallenor.ui.privoza

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.input.DimensionUtils
import app.ui.binding.ActivityContactUsBinding
import app.privoza.CloseContactUsClickListener

class ContactUsActivity : AppCompatActivity() {

    private val viewBinding by lazy { ActivityContactUsBinding.inflate(layoutInflater) }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DimensionUtils.configureWindow(this)
        setContentView(viewBinding.root)

        intent.getStringExtra("phoneNo")
        intent.getStringExtra("subscriptionEndDate")

        viewBinding.closeBtn.setOnClickListener(CloseContactUsClickListener(this))
    }

}
