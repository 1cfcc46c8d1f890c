package com.ralrorix.core

import g.e.a.p.a

/**
 * Subclasses a without adding members; all behavior comes from a.
 */
class GlideApp : a()
