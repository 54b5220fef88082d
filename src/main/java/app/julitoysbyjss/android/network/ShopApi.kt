package app.julitoysbyjss.android.network

/** The shop's REST API, as the repositories call it. */
interface ShopApi
