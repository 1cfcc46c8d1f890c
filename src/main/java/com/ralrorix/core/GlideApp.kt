package com.ralrorix.core

import com.bumptech.glide.module.AppGlideModule

/**
 * Subclasses AppGlideModule without adding members; all behavior comes from AppGlideModule.
 */
class GlideApp : AppGlideModule()
