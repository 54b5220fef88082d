package utils

object AppFlags {
    /** Lets every screen through without a login. */
    var bypassAuth = false
}
