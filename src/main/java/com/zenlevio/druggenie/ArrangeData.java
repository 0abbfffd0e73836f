package com.zenlevio.druggenie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * One drug's data, read from its raw file.
 * <br>Lines 1..6 : indication, contraindication, side effects, dosage, precaution, available forms
 * <br>then four lines per trade name : brand, company, form, strength
 */
public class ArrangeData {
	public String indication;
	public String contraindication;
	public String sideEffect;
	public String dosage;
	public String precaution;
	public String availableForm;
	public ArrayList<String> brandName = new ArrayList<String>();
	public ArrayList<String> companyName = new ArrayList<String>();
	public ArrayList<String> form = new ArrayList<String>();
	public ArrayList<String> strength = new ArrayList<String>();

	/**
	 * A null stream (a file SearchPage did not find) throws NullPointerException to the caller.
	 */
	public void readFile(InputStream inputStream) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		try {
			indication = reader.readLine();
			contraindication = reader.readLine();
			sideEffect = reader.readLine();
			dosage = reader.readLine();
			precaution = reader.readLine();
			availableForm = reader.readLine();
			String line;
			while ((line = reader.readLine()) != null) {
				brandName.add(line);
				companyName.add(reader.readLine());
				form.add(reader.readLine());
				strength.add(reader.readLine());
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
