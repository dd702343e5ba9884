/*
 * Activity-level component exposing a ViewModelFactory; its builder needs a ViewModelStoreOwner
 * and a ViewModelFactory.Module before build().
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.ViewModelFactory;

public interface ActivityComponent {
    ViewModelFactory getViewModelFactory();

    public interface ActivityComponentBuilder {
        ActivityComponentBuilder setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner);

        ActivityComponentBuilder setModule(ViewModelFactory.Module module);

        ActivityComponent build();
    }
}
