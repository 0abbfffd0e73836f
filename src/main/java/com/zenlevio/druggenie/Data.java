/*
 * Answers prefix searches over drug names. Build_Try loads name and file-id pairs through
 * TempStorage. It maps '_', '+', '-' and '%' to the four characters after 'z', so every key fits
 * child slots 1 to 30. Query returns the matched prefix first as a "Not Found" marker, then up to
 * 20 completions. createRoot and setStorageSize must come before Build_Try.
 */
package com.zenlevio.druggenie;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Medicine data structure.
 * <br>Trie tree data structure, used to store medicine data.
 */

public class Data implements Serializable {

	public Node Root;
	public int storageSize;
	/**
	 * Remaining-results budget; travase_Try_Tree decrements it across all recursive calls, so it
	 * caps the whole search.
	 */
	public transient int maxSuggetion;
	public transient ArrayList<Result> suggetionResult;
	public void setMaxSuggetion( int N ){
		maxSuggetion = N;
	}
						
	public String convertTextToTryTraverse(String bf)
	{
		String af = bf.replace('_', '{');
		af = af.replace('+', '|');
		af = af.replace('-', '}');
		af = af.replace('%', '~');

		return af;

	}
	
	
	public void setStorageSize(int num)
	{
		storageSize = num;
	};

	public void createRoot() {
		Root = new Node();
	}	 
	
	 boolean isValid(char a)
	{
		if ((a >= 'a' && a <= 'z') || a == '{' || a == '|' || a == '}'|| a=='~'  )return true;
		else return false;
	}
	
	public void Build_Try(InputStream inputStream ){
		
		TempStorage TS = new TempStorage();
		TS.setStorageSize(storageSize);
		TS.createStorage();
		TS.loadStorage( inputStream );
		int totNode;
		totNode=0;
		
		for( int i=1; i<=TS.SIZE; i++ ){				
			Node P = Root;
			TS.Word[i]=convertTextToTryTraverse(TS.Word[i]);
			for( int j=0; j<TS.Word[i].length(); j++ ){ 
				// Characters outside the alphabet, uppercase included, are skipped here, whereas
				// Query stops at them.
				if(isValid(TS.Word[i].charAt(j)))
				{	
					// 'a' (97) goes to slot 1, 'z' to 26, and '{', '|', '}', '~' to 27 to 30; slot
					// 0 stays empty.
					int val = (int) TS.Word[i].charAt(j)-96;
				if(P.next[val] == null ){
					P.next[val] = new Node();
					totNode++;
					
				}
					P = P.next[val]; 
				}	
			}
			P.end = true; 
			P.index =TS.ID[i];  		
			TS.Word[i] = null;
		}
	}

	
	
		
	
	
	public void travase_Try_Tree( Node root, String word ){



		if(maxSuggetion>0){
			if( root.end ){

				maxSuggetion--;

				Result R= new Result();

				R.medicineName = word;
				R.fileName = root.index;

				suggetionResult.add(R);

			}

			// Children are visited in slot order, so letters come before space, '+', '-' and '%',
			// and a node's own word comes before longer ones.
			for( int i=1; i<31 && maxSuggetion>0; i++ ){
				if( (root.next[i]) != null ){

					char ch = (char)( (i) + 96 );
					if(ch=='{')
					{
						ch=' ';
					}
					else if(ch=='|'){
						ch='+';
					}
					else if(ch=='}')
					{
						ch='-';
					}
					else if(ch=='~'){
						ch='%';
					}

					travase_Try_Tree( root.next[i], word + ch );
				}
			}
		}

	}

	public ArrayList<Result> Query(String user){
		

		
		String userInputText=convertTextToTryTraverse(user.toLowerCase());

		int NumberOfSuggetion = 20;
		this.setMaxSuggetion(NumberOfSuggetion);
		Node P = Root;
		String word = "";

		final int lmt = userInputText.length();

		for(int i=0; i<lmt; i++)
		{
			if(isValid(userInputText.charAt(i)))
			{

				int val = (int)(userInputText.charAt(i))-96;
				// The walk stops at the first invalid or missing character. With only
				// "paracetamol" stored, "parz" matches "par", giving the marker "par" and then
				// "paracetamol". Empty input leaves P at Root and lists the first 20 names.
				if( P.next[val] == null )break ;
				else
				{
					P = P.next[val];
					char ch=userInputText.charAt(i);

					word=word+ch;
				} 
			}
			else break;
		}

		suggetionResult = new ArrayList<Result>();
		word=RollBackTextString(word);
		
		Result r= new Result();
		r.medicineName=word;
		r.fileName="Not Found";
		suggetionResult.add(r);

		travase_Try_Tree(P, word);

		return suggetionResult;
	}


	public String RollBackTextString(String bf)
	{
		String af = bf.replace('{', ' ');
		af = af.replace('|', '+');
		af = af.replace('}', '-');
		af = af.replace('~', '%');

		return af;

	}
	
}
