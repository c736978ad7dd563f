/*
 * Gives the application a launcher activity with all behavior inherited from TiRootActivity.
 */
package com.br.talranor;

import org.appcelerator.titanium.TiRootActivity;

public final class TalraNorActivity extends TiRootActivity
{
}
