/*
 * Reads the index file into two parallel arrays starting at slot 1. The first line gives the entry
 * count, and each non-empty line holds a name and a file id split on one space.
 */
package com.zenlevio.druggenie;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Word[] : medicine name string array
 * <br>ID[] : file id string array
 * 
 * This class is used to import the data file from raw.
 */

public class TempStorage {
	public String Word[];
	public String ID[];
	public int SIZE;

	public void createStorage() {
		Word = new String[SIZE];
		ID = new String[SIZE];
	}

	public void setStorageSize(int num) {
		SIZE = num;
	};

	public void loadStorage(InputStream inputStream) {
		try {

			InputStreamReader in = new InputStreamReader(inputStream);
			BufferedReader reader = new BufferedReader(in);
			String line = reader.readLine();
			// SIZE is overwritten here, but the arrays keep the length createStorage gave them,
			// which must exceed this count.
			SIZE = Integer.parseInt(line);
			int i = 0;
			while ((line = reader.readLine()) != null) {
				if (i > SIZE)
					break;
				if (line.length() > 0) {
				
					i++;
					final String delimiter = " ";
					final String temp[] = line.split(delimiter);
					Word[i] = new String();
					ID[i] = new String();
					Word[i] = temp[0];
					ID[i] = temp[1];
				
					if (i == SIZE)
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
