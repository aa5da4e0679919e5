/*
 * Wraps one file in the app's private files directory. The constructor fixes the file's name and
 * absolute path, and the methods check for it, append text to it, read it whole, or delete it.
 * removeAll instead deletes everything under the files directory recursively. Writes go through
 * Context.openFileOutput in append mode, while reads and existence checks use the absolute path,
 * so both address the same file.
 */
package com.dalretec.miaodou.sdk.core.dao;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper 
{

	private Context mContext;

	private String TAG = this.getClass().getSimpleName();

	public String mFileName = "Tmpdata";

	public String mFilePath = "Tmpdata";

	public FileHelper(Context context,String fileName)
	{
		mContext = context;

		mFileName = fileName;

		// Built from getFilesDir so it points at the file that openFileOutput(mFileName) writes.
		mFilePath = mContext.getFilesDir().getAbsolutePath() + "/" + mFileName;
	}

	public void removeAll() {
		// Passes the files directory itself, so the directory is also deleted once its contents
		// are gone.
		String filePath = mContext.getFilesDir().getAbsolutePath() + "/";
		File file = new File(filePath);
		removeRecursion(file);
	}

	/**
	 * Works depth-first: a file is deleted directly, and a directory is deleted after its
	 * children. A directory whose listing is null or empty is deleted at once. Failed deletes are
	 * not reported.
	 */
	public void removeRecursion(File file) {
		if (!file.exists()) {
			return;
		}
		if (file.isFile()) {
			file.delete();
			return;
		}
		if (file.isDirectory()) {
			File[] childFile = file.listFiles();
			if (childFile == null || childFile.length == 0) {
				file.delete();
				return;
			}
			for (File f : childFile) {
				removeRecursion(f);
			}
			file.delete();
		}
	}

	public void deleteLocalFile()
	{
		File file = new File(mFilePath);

		if (file.isFile() && file.exists())
		{
			file.delete();
		}
	}

	public boolean bIsFileExist()
	{
		Logger.LOGI(TAG, mFilePath);

		File file = new File(mFilePath);

		if (file.isFile() && file.exists())
			return true;
		else
			return false;
	}


	public void SaveLogToLocalDisk(String value)
	{
		try
		{
			// save starts empty, so an existing file gets "," plus value while a new file gets
			// value alone. For example, writing "a" and then "b" leaves "a,b".
			String save = "";

			if (bIsFileExist())
			{
				save = save + "," + value;
			}
			else
			{
				save = value;
			}

			// MODE_APPEND keeps earlier content, and MODE_PRIVATE limits the file to this app.
			FileOutputStream fout = mContext.openFileOutput(mFileName, Context.MODE_PRIVATE | Context.MODE_APPEND);

			byte[] bytes = save.getBytes();

			try
			{
				fout.write(bytes);
			}
			finally
			{
				fout.close();
			}
		}
		catch (FileNotFoundException e)
		{
			Logger.LOGI(TAG, e.toString());
		}
		catch (Exception e)
		{
			Logger.LOGW(TAG, e.toString());
		}
	}


	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then decodes all bytes with the
	 * platform default charset. Returns null on an I/O error, and leaves inStream open for the
	 * caller to close.
	 */
	public String readInStream(FileInputStream inStream)
	{
		try
		{
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];

			int length = -1;

			while ((length = inStream.read(buffer)) != -1)
			{
				outStream.write(buffer, 0, length);
			}

			outStream.close();

			return outStream.toString();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null when the file is missing or cannot be read.
	 */
	public String getJsonStringFromFile()
	{
		try
		{
			FileInputStream inputStream = new FileInputStream(mFilePath);

			String Jsonstring = readInStream(inputStream);

			Logger.LOGI(TAG, Jsonstring);

			inputStream.close();

			return Jsonstring;
		}
		catch (FileNotFoundException e)
		{
			Logger.LOGI(TAG, "Read data error:" + e.toString());
		}
		catch (Exception e)
		{
			Logger.LOGI(TAG, "Read data error " + e.toString());
		}


		return null;
	}

	/**
	 * Returns an empty string when the file is absent.
	 */
	private String getLocalString()
	{
		String localString ="";
		if(bIsFileExist())
		{
			localString += getJsonStringFromFile() ;
		}

		return localString;
	}
	

}
