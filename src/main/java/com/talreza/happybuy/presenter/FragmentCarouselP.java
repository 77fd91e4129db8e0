/*
 * Presenter for a carousel fragment that only stores its view through the base constructor.
 */
package com.talreza.happybuy.presenter;

public class FragmentCarouselP extends Presenter<FragmentCarouselP.CarouselView, Object> {

    public interface CarouselView extends Viewport {
    }

    public FragmentCarouselP(CarouselView viewport) {
        super(viewport);
    }
}
