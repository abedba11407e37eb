/*
 * A RecyclerView view holder type whose only constructor is protected and takes no arguments.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import androidx.recyclerview.widget.RecyclerView;

public class SelectLanguageAdapter$ViewHolder extends RecyclerView.ViewHolder
{

    protected SelectLanguageAdapter$ViewHolder()
    {
        super(null);
    }
}
