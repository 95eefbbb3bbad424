/*
 * Loads each line of the asset pepps.txt once into a static list, then picks five random lines
 * that differ ignoring case, with each {{Name}} replaced by the given name. The chosen five stay
 * in static state until the next createFivePeps call. getPep reads one of them by slot, or returns
 * null before any have been made.
 */
package com.cylavik.production.egoboost;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class PepProvider {
	private static ArrayList<String> pepList;
	private static ArrayList<String> fivePepList;
	
	public static void createFivePepsIfNotAvailable(Context context, String name) {
		if (fivePepList != null)
			return;
		
		createFivePeps(context, name);
	}
	
	public static void createFivePeps(Context context, String name) {
		if (pepList == null)
			preparePepps(context);
		
		fivePepList = new ArrayList<>();
		
		Random random = new Random();
		// i is decremented on an empty or duplicate draw, so the loop ends only after five lines
		// are accepted. The list therefore needs at least five distinct non-empty lines.
		for (int i = 0; i < 5; i++) {
			int randomNumber = random.nextInt(pepList.size());
			
			String pep = pepList.get(randomNumber).replace("{{Name}}", name);
			
			if (pep == null || pep.length() == 0) {
				i--;
				continue;
			}
			
			boolean duplicate = false;
			for (int j = 0; j < fivePepList.size(); j++) {
				String e = fivePepList.get(j);
				
				if (e.equalsIgnoreCase(pep)) {
					duplicate = true;
					break;
				}
			}
			
			if (duplicate) {
				i--;
			} else {
				fivePepList.add(pep);
			}
		}
	}
	
	public static String getPep(int slot) {
		if (fivePepList == null)
			return null;
		return fivePepList.get(slot);
	}
	
	private static void preparePepps(Context context) {
		if (pepList != null)
			return;
		
		// The list is assigned before reading, so a failed read leaves an empty non-null list that
		// later calls do not reload.
		pepList = new ArrayList<>();
		InputStream is = null;
		try {
            AssetManager assetManager = context.getAssets();
            is = assetManager.open("pepps.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
            
            String line = bufferedReader.readLine();
            while(line != null) {
				pepList.add(line);
				line = bufferedReader.readLine();
			}
			bufferedReader.close();
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
