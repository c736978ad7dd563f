// Stand-in for the class the Titanium build generates with the app's encrypted scripts; this source has none.
package com.br.talranor;

import org.appcelerator.kroll.util.KrollAssetHelper;

public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
