/*
 * One suggestion: a display name plus its raw file id or the "Not Found" marker.
 */
package com.zenlevio.druggenie;

public class Result 
{
	String medicineName;
	String fileName;
	Result()
	{
		medicineName="";
		fileName="";
	}
}
