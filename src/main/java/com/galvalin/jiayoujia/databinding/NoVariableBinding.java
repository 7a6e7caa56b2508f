package com.galvalin.jiayoujia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The part every binding here shares: the layouts declare no variables, so there is nothing to
 * observe or execute.
 */
abstract class NoVariableBinding extends ViewDataBinding {

    NoVariableBinding(DataBindingComponent component, View root) {
        // The 0 means there are no local observable fields to track.
        super(component, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * false tells callers that no variable id is known here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is ever waiting, because the layouts declare no variables, so executeBindings has
     * nothing to run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
