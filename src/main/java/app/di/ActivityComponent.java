package app.di;

import androidx.lifecycle.w0_2;

import viewmodel.ViewModelFactory;

/**
 * Per-activity graph; it only hands out view model factories.
 */
public interface ActivityComponent {
    ViewModelFactory getViewModelFactory();

    /**
     * Both setters must be called before build, which reads both values.
     */
    public interface ActivityComponentBuilder {
        ActivityComponentBuilder setViewModelStoreOwner(w0_2 viewModelStoreOwner);

        ActivityComponentBuilder setModule(ViewModelFactory.Module module);

        ActivityComponent build();
    }
}
