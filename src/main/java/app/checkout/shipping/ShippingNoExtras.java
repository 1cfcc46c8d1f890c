package app.checkout.shipping;

// Marker type taken by the navigation action's constructor.
public class ShippingNoExtras {}
