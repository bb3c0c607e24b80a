/*
 * The kinds of connection the network callbacks report; every non-Wi-Fi transport maps to
 * Cellular.
 */
package app.runtime

enum class NetworkType {
    Wifi,
    Cellular
}
