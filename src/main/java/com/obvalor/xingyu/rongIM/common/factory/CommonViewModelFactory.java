/*
 * Builds view models by calling their no-argument constructor through reflection, so each view
 * model class it is given needs an accessible constructor without arguments.
 */
package com.obvalor.xingyu.rongIM.common.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the room's view models, which take no arguments.
 */
public class CommonViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible constructor, or one that throws, surfaces here as an
            // IllegalArgumentException that carries the class name and the reflective cause.
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
