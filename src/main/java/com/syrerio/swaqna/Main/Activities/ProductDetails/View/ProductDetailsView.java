/*
 * Declares the one screen operation, hiding the status bar, that the activity provides.
 */
package com.syrerio.swaqna.Main.Activities.ProductDetails.View;

public interface ProductDetailsView {
    void hideStatusBar();
}
