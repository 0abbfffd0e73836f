package com.zenlevio.druggenie;

import java.io.Serializable;

/**
 * Trie tree node.
 * <br>next[] : trie tree children field
 * <br>index : file id
 * 
 * This class is used to store next pointers
 * and other necessary data.
 *
 */

public class Node implements Serializable{
	 public Node next[];
	 public String index;	 
	 public boolean end;
	 public Node() {
		 end= false;
		 // 31 slots: 0 is unused, 1..26 hold 'a'..'z', and 27..30 hold the four mapped symbols.
		 next = new Node[31];
		 for(int i=0; i<31; i++){
			 next[i] = null;
		 }
	} 
}
