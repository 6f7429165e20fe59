/*
 * Declares typed references to the six views of the activity_change_mobile_phone layout, along
 * with the static factories that create a binding for it or attach one to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_change_mobile_phone, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent() instead. The class is abstract, so
 * each instance comes from a subclass that supplies the views through the protected constructor.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public abstract class ActivityChangeMobilePhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText editMobilePhone;

    @NonNull
    public final EditText editVerificationCode;

    @NonNull
    public final TextView tvGetVerificationCode;

    @NonNull
    public final TextView tvHitMessageText;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvOriginalMobile;

    /**
     * A subclass must pass the views in exactly this parameter order. Neighbouring parameters
     * share a type (two EditTexts, then four TextViews), so swapping two of them still compiles
     * but wires each field to the wrong view.
     */
    protected ActivityChangeMobilePhoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editMobilePhone, EditText editVerificationCode,
        TextView tvGetVerificationCode, TextView tvHitMessageText, TextView tvNextStep,
        TextView tvOriginalMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMobilePhone = editMobilePhone;
        this.editVerificationCode = editVerificationCode;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvHitMessageText = tvHitMessageText;
        this.tvNextStep = tvNextStep;
        this.tvOriginalMobile = tvOriginalMobile;
    }

    @NonNull
    public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here. With attachToRoot false and a non-null root, LayoutInflater
        // uses root only to build the inflated view's layout params; with true, it also adds the
        // view to root.
        return ViewDataBinding.<ActivityChangeMobilePhoneBinding>inflateInternal(inflater, R.layout.activity_change_mobile_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view gets no parent layout
        // params and is not attached; the caller has to place it, for example through
        // setContentView.
        return ViewDataBinding.<ActivityChangeMobilePhoneBinding>inflateInternal(inflater, R.layout.activity_change_mobile_phone, null, false, component);
    }

    public static ActivityChangeMobilePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeMobilePhoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated activity_change_mobile_phone layout; the cast
        // narrows the generic ViewDataBinding result to this type.
        return (ActivityChangeMobilePhoneBinding)bind(component, view, R.layout.activity_change_mobile_phone);
    }
}
