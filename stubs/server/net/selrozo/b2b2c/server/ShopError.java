// Stand-in for the shop's server, which can't be had here: an error that the server answers as code 400.
package net.selrozo.b2b2c.server;

/** Thrown by an endpoint; answered as {"code":400,"datas":{"error":message}}. */
public class ShopError extends RuntimeException {

    public ShopError(String message) {
        super(message);
    }
}
