package app.storefront.listeners

object IosLinkParamsInit : Function1<g.i.d.w.d, Unit> {
    override fun invoke(iosParameters: g.i.d.w.d) {
        // The App Store id under "isi" is a placeholder string as written.
        iosParameters.a.putString("isi", "YOUR_APP_STORE_ID")
    }
}
