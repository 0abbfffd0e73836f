/*
 * Keeps one drug-name index for the whole process so activities share it; setTreeObject replaces
 * it with one freshly built from the stream.
 */
package com.zenlevio.druggenie;

import android.app.Application;

import java.io.InputStream;

public class GlobalAsset extends Application{

	private Data treeObject;
	public static boolean isCreateTreeObject = false;
	
	public Data getTreeObject()
	{
		return treeObject;
	}

	public void setTreeObject(InputStream inputStream)
	{
		treeObject= new Data();
		treeObject.setStorageSize(8341);
		treeObject.createRoot();
		treeObject.Build_Try(inputStream);
		
		
	}
}
