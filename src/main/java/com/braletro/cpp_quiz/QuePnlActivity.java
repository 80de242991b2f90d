/*
 * Runs one round of a ten-question multiple-choice quiz drawn from a fixed bank of 80 C++
 * questions, then hands the tally to ResultActivity. onCreate reads the question indices already
 * used and a per-wrong-answer penalty from the launching intent, and getNextQue draws an unused
 * index through getRandomQue and fills the question text and four radio buttons. The Next and Skip
 * listeners record the current answer and either show the next question or, after the tenth, put
 * the score, counts and three index lists into an intent and finish. The lists and counters are
 * instance state shared by all these callbacks, and Back opens a confirm-exit dialog instead of
 * leaving at once.
 */
package com.braletro.cpp_quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class QuePnlActivity extends Activity 
{	
	/**
	 * Correct option number (1..4) of each question drawn in this round, appended by getRandomQue
	 * in draw order. Its positions line up with user_res because both start empty and each grows
	 * by exactly one per question.
	 */
	ArrayList<Integer> correct_check =new ArrayList<Integer>(); 
	/**
	 * Answer recorded per question in display order: 1..4 for the checked option, 0 when the
	 * question was skipped or Next was pressed with nothing checked.
	 */
	ArrayList<Integer> user_res =new ArrayList<Integer>();
	/**
	 * Indices into que_arr already drawn, taken from the launching intent and extended in place.
	 * getRandomQue rejects any index found here and appends each new one, so questions listed here
	 * are not shown again.
	 */
	ArrayList<Integer> que_check;
	/**
	 * Number of questions shown so far in this round, incremented by getNextQue. Both listeners
	 * end the round on the click that arrives once it has reached 10.
	 */
	int que_count = 0;
	/**
	 * Row of que_arr currently on screen; the Next listener reads its answer column to score the
	 * click.
	 */
	int selected_que ;
	int selectedOpt;
	/**
	 * Questions answered with a checked option, right or wrong; skips are not counted.
	 */
	int total_att =0;
	/**
	 * Questions whose checked option matched the answer column.
	 */
	int corr_att =0;
	int corr_ans;
	/**
	 * Running mark: +1 per correct answer, minus neg_score per wrong one, unchanged for skips, so
	 * with a positive neg_score it can drop below zero.
	 */
	float score = 0;
	/**
	 * Penalty read from the intent under "neg_score"; Bundle.getFloat gives 0 if the key is
	 * absent, which makes wrong answers cost nothing.
	 */
	float neg_score = 0;
	private TextView que;
	private RadioGroup radioGroup;
	private RadioButton radioOptBtn;
	private RadioButton radioOptBtn1;
	private RadioButton radioOptBtn2;
	private RadioButton radioOptBtn3;
	private RadioButton radioOptBtn4;
	private Button btnNext;
	private Button btnSkip;
	private static final int TO_QUE =80;  //No of Question 
	private static final int TO_QUE_P1 =81;  //No of Question + 1
	/**
	 * Id passed to showDialog from onKeyDown and matched in onCreateDialog.
	 */
	private static final int DIALOG_REALLY_EXIT_ID = 0;

	/**
	 * Question bank indexed by row 0..79. Column 0 is the question, columns 1..4 are the option
	 * texts shown on opt1..opt4, and column 5 is the correct option's position as a string.
	 */
	static String que_arr[][]= new String[TO_QUE][6];
	static{
		//{ "question" , "option1" , "option2" , "option3" "option4" , "correct answer" }
		que_arr[0][0] ="Who develop C++ ?";
		que_arr[0][1] ="Dennis Ritchie";
		que_arr[0][2] ="Bjarne Stroustrup";
		que_arr[0][3] ="James Gosling";
		que_arr[0][4] ="Peter Norton";
		// Column 5 is parsed with Integer.parseInt in both getRandomQue and the Next listener, so
		// it must stay a bare digit from 1 to 4.
		que_arr[0][5] ="2";

		que_arr[1][0] ="C++ is a superset of :";
		que_arr[1][1] ="B Language";
		que_arr[1][2] ="BCPL";
		que_arr[1][3] ="Java";
		que_arr[1][4] ="C";
		que_arr[1][5] ="4";

		que_arr[2][0] ="Which of the following is not a OOP Language ?";
		que_arr[2][1] ="C++";
		que_arr[2][2] ="Java";
		que_arr[2][3] ="Eiffle";
		que_arr[2][4] ="None";
		que_arr[2][5] ="4";

		que_arr[3][0] ="Which language does not provide Data Security ?";
		que_arr[3][1] ="C";
		que_arr[3][2] ="C++";
		
		que_arr[3][3] ="Java";
		que_arr[3][4] ="All of these";
		que_arr[3][5] ="1";
		
		que_arr[4][0] ="Wrapping up of data into a single unit is known as :";
		que_arr[4][1] ="Abstraction";
		que_arr[4][2] ="Encapsulation";
		que_arr[4][3] ="Data Hiding";
		que_arr[4][4] ="Classing";
		que_arr[4][5] ="2";

		que_arr[5][0] ="How many types of looping statements are in C++ ?";
		que_arr[5][1] ="2";
		que_arr[5][2] ="3";
		que_arr[5][3] ="4";
		que_arr[5][4] ="Not Supported by C++";
		que_arr[5][5] ="2";

		que_arr[6][0] ="Function Overloading is related with :";
		que_arr[6][1] ="Compile Time Polymorphism";
		que_arr[6][2] ="Run Time Polymorphism";
		que_arr[6][3] ="Encapsulation";
		que_arr[6][4] ="Abstraction";
		que_arr[6][5] ="1";

		que_arr[7][0] ="Private members of a class are accessible by :";
		que_arr[7][1] ="its class members";
		que_arr[7][2] ="derived class";
		que_arr[7][3] ="everyone";
		que_arr[7][4] ="none of these";
		que_arr[7][5] ="1";

		que_arr[8][0]="Find the odd one :";
		que_arr[8][1]= "static";
		que_arr[8][2]= "int";
		que_arr[8][3]= "char";
		que_arr[8][4]= "float";
	
		que_arr[8][5]="1";

		que_arr[9][0]="Find the odd one :";
		que_arr[9][1]= "Encapsulation";
		que_arr[9][2]= "Polymorphism";
		que_arr[9][3]= "Abstraction";
		que_arr[9][4]= "Array";	
		que_arr[9][5]="4";

		que_arr[10][0]="Find the odd one in terms of C++";
		que_arr[10][1]= "try";
		que_arr[10][2]= "catch";
		que_arr[10][3]= "finally";
		que_arr[10][4]= "Exceptional Handling";	
		que_arr[10][5]="3";

		que_arr[11][0]="Valid keyword in C++ is ";
		que_arr[11][1]= "func";
		que_arr[11][2]= "inti";
		que_arr[11][3]= "inline";
		que_arr[11][4]= "overload";	
		que_arr[11][5]="3";

		que_arr[12][0]="Members of a class are ______ by default.";
		que_arr[12][1]= "public";
		que_arr[12][2]= "private";
		que_arr[12][3]= "protected";
		que_arr[12][4]= "none of these";	
		que_arr[12][5]="2";

		que_arr[13][0]="When a class acquires properties of another class ,it is called ";
		que_arr[13][1]= "Acuirtration";
		que_arr[13][2]= "Encapsulation";
		que_arr[13][3]= "Inheritance";
		que_arr[13][4]= "Polymorphism";	
		que_arr[13][5]="3";

		que_arr[14][0]="Default Header File for C++ :";
		que_arr[14][1]= "stdio";
		que_arr[14][2]= "iostream";
		que_arr[14][3]= "conio";
		que_arr[14][4]= "stdlib";	
		que_arr[14][5]="2";

		que_arr[15][0]="The operator << is called";
		que_arr[15][1]= "an insertion operator";
		que_arr[15][2]= "put to operator";
		que_arr[15][3]= "either a or b";
		que_arr[15][4]= "None of these";	
		que_arr[15][5]="3";

		que_arr[16][0]="The operator >> is called";
		que_arr[16][1]= "an extraction operator";
		que_arr[16][2]= "a get from operator";
		que_arr[16][3]= "either a or b";
		que_arr[16][4]= "None of these";	
		que_arr[16][5]="3";

		que_arr[17][0]="Select the incorrect form of inheritance :";
		que_arr[17][1]= "Multiple Inheritance";
		que_arr[17][2]= "Multiline Inheritance";
		que_arr[17][3]= "Multi Level Inheritance";
		que_arr[17][4]= "Hybrid Inheritance";	
		que_arr[17][5]="2";

		que_arr[18][0]="Destructor is used for implementing the concept of :";
		que_arr[18][1]= "Encapsulation";
		que_arr[18][2]= "Polymorphism";
		que_arr[18][3]= "Abstraction";
		que_arr[18][4]= "None of these";	
		que_arr[18][5]="4";

		que_arr[19][0]="A constructor is called whenever";
		que_arr[19][1]= "a object is declared";
		que_arr[19][2]= "an object is used";
		que_arr[19][3]= "a class is declared";
		que_arr[19][4]= "a class is used";	
		que_arr[19][5]="1";

		que_arr[20][0]= "virtual func(int a)=0;\nAbove statement defines :";
		que_arr[20][1]= "inline function";
		que_arr[20][2]= "Virtual function";
		que_arr[20][3]= "Pure virtual function";
		que_arr[20][4]= "Constructor";	
		que_arr[20][5]="3";
		
		que_arr[21][0]= "Incorrect statement about Constructor :";
		que_arr[21][1]= "Same name as Class";
		que_arr[21][2]= "Have no return type";
		que_arr[21][3]= "Can be overloaded";
		que_arr[21][4]= "None of these";	
		que_arr[21][5]="4";
		
		que_arr[22][0]= "Determine Output :\nvoid main(){\ncout>>\"Hello\";\n}";
		que_arr[22][1]= "Hello";
		que_arr[22][2]= "Garbage value";
		que_arr[22][3]= "Print nothing";
		que_arr[22][4]= "Error";	
		que_arr[22][5]="4";
		
		que_arr[23][0]= "Determine Output :\nclass A\n{\npublic:\nvoid mgs()\n{\ncout<<\"A\";\n}\n};\nclass B : public A\n{\npublic:\nvoid mgs()\n{\ncout<<\"B\";\n}\n};\nvoid main()\n{\nB b;\nb.mgs();\n}";
		que_arr[23][1]= "Print A";
		que_arr[23][2]= "Print B";
		que_arr[23][3]= "Compile time Error";
		que_arr[23][4]= "Runtime Error";	
		que_arr[23][5]="2";
	
		que_arr[24][0]= "Which concept is support by C++ only ,among C,C++,Java ?";
		que_arr[24][1]= "Exceptional Handling";
		que_arr[24][2]= "Platform Independence";
		que_arr[24][3]= "Functions";
		que_arr[24][4]= "Default Arguments";	
		que_arr[24][5]="4";
		
		que_arr[25][0]= "We can use private members of a class by using the concept of :";
		que_arr[25][1]= "inline function";
		que_arr[25][2]= "friend function";
		que_arr[25][3]= "virtual function";
		que_arr[25][4]= "pure virtual function";	
		que_arr[25][5]="2";
		
		que_arr[26][0]= "Determine Output :\nint add(int a=10,int b)\n{\nreturn (a+b);\n}\nvoid main()\n{\ncout<<add(2,4);\n}";
		que_arr[26][1]= "14";
		que_arr[26][2]= "6";
		que_arr[26][3]= "Garbage value";
		que_arr[26][4]= "Error";	
		que_arr[26][5]="4";
		
		que_arr[27][0]= "Determine Output :\nint func(int a=5)\n{\nreturn (3.14*a);\n}\nvoid main()\n{\ncout<<func(10);\n}";
		que_arr[27][1]= "31";
		que_arr[27][2]= "31.4";
		que_arr[27][3]= "15";
		que_arr[27][4]= "15.7";	
		que_arr[27][5]="1";
		
		que_arr[28][0]= "Determine Output :\nclass A\n{\npublic:\nint i=10;\nvoid show()\n{\ncout<<i;\n}  };\nvoid main(){\nA a;\na.show();\n}";
		que_arr[28][1]= "error";
		que_arr[28][2]= "garbage value";
		que_arr[28][3]= "10";
		que_arr[28][4]= "none of these";	
		que_arr[28][5]="1";
		
		que_arr[29][0]= "Determine Output :\nvoid main(){\nint i=2;\nswitch(i){\ndefault:cout<<\"0\";\ncase 1:cout<<\"1\";\ncase 2:cout<<\"2\";\ncase 3:cout<<\"3\";\ncase 4:cout<<\"4\";\n}\n}";
		que_arr[29][1]= "Error";
		que_arr[29][2]= "Print 0";
		que_arr[29][3]= "Print 2";
		que_arr[29][4]= "Print 234";	
		que_arr[29][5]="4";
	
		que_arr[30][0]= "How many instances of an abstract class can be created?";
		que_arr[30][1]= "0";
		que_arr[30][2]= "1";
		que_arr[30][3]= "2";
		que_arr[30][4]= "any";	
		que_arr[30][5]="1";
		
		que_arr[31][0]= "Which of the following concepts of OOPS means exposing only necessary information to client?";
		que_arr[31][1]= "Encapsulation";
		que_arr[31][2]= "Data Hiding";
		que_arr[31][3]= "Data Binding";
		que_arr[31][4]= "Abstraction";	
		que_arr[31][5]="4";
		
		que_arr[32][0]= "How many types of polymorphisms are supported by C++?";
		que_arr[32][1]= "1";
		que_arr[32][2]= "2";
		que_arr[32][3]= "3";
		que_arr[32][4]= "4";	
		que_arr[32][5]="2";
		
		que_arr[33][0]= "Which of the following is an abstract data type?";
		que_arr[33][1]= "float";
		que_arr[33][2]= "double";
		que_arr[33][3]= "Class";
		que_arr[33][4]= "string";	
		que_arr[33][5]="3";
		
		que_arr[34][0]= "Which of the following approach is adapted by C++?";
		que_arr[34][1]= "Top-down";
		que_arr[34][2]= "Bottom-up";
		que_arr[34][3]= "Right-left";
		que_arr[34][4]= "Left-right";	
		que_arr[34][5]="2";
		
		que_arr[35][0]= "Which of the following function sets first n characters of a string to a given character?";
		que_arr[35][1]= "strinit()";
		que_arr[35][2]= "strnset()";
		que_arr[35][3]= "strset()";
		que_arr[35][4]= "strcset()";	
		que_arr[35][5]="2";
		
		que_arr[36][0]= "If the two strings are identical, then strcmp() function returns";
		que_arr[36][1]= "-1";
		que_arr[36][2]= "0";
		que_arr[36][3]= "1";
		que_arr[36][4]= "yes";	
		que_arr[36][5]="2";
		
		que_arr[37][0]= "The library function used to find the last occurrence of a character in a string is";
		que_arr[37][1]= "strnstr()";
		que_arr[37][2]= "laststr()";
		que_arr[37][3]= "strrchr()";
		que_arr[37][4]= "strstr()";	
		que_arr[37][5]="3";
		
		que_arr[38][0]= "Which of the following function is used to find the first occurrence of a given string in another string?";
		que_arr[38][1]= "strchr()";
		que_arr[38][2]= "strrchr()";
		que_arr[38][3]= "strnset()";
		que_arr[38][4]= "strstr()";	
		que_arr[38][5]="4";
		
		que_arr[39][0]= "Which of the following is not a feature of C++ ?";
		que_arr[39][1]= "Operator Overloading";
		que_arr[39][2]= "Namespaces";
		que_arr[39][3]= "Reflection";
		que_arr[39][4]= "Inheritance";	
		que_arr[39][5]="3";
		
		que_arr[40][0]= "Switch statement accepts";
		que_arr[40][1]= "int";
		que_arr[40][2]= "char";
		que_arr[40][3]= "long";
		que_arr[40][4]= "All of them";	
		que_arr[40][5]="4";
		
		que_arr[41][0]= " The output of the code below is\n #include <iostream.h>\n void main()\n {\n int x = 5;\n if (x < 1) ;\n cout<<\"Hello\";\n }\n ";
		que_arr[41][1]= "Nothing";
		que_arr[41][2]= "Run Time Error";
		que_arr[41][3]= "Hello";
		que_arr[41][4]= "Vary with Compiler";	
		que_arr[41][5]="3";
		
		que_arr[42][0]= " The output of the code below is\n  #include <iostream.h>\n  void main()\n  {\n  int x = 5;\n  if (x < 1)\n  cout<<\"Hello\";\n   if (x == 5)\n  cout<<\"C++\";\n   else\n  cout<<\"Programmer\";\n  }";
		que_arr[42][1]= "C++";
		que_arr[42][2]= "Hello";
		que_arr[42][3]= "Programmer";
		que_arr[42][4]= "None of these";	
		que_arr[42][5]="1";
		
		que_arr[43][0]= " What is the output of this code?\n \n #include <iostream.h>\n int main()\n {\n int y = 4;\n int z = y +(y = 10);\n cout<<z;\n }\n ";
		que_arr[43][1]= "14";
		que_arr[43][2]= "20";
		que_arr[43][3]= "8";
		que_arr[43][4]= "14 or 20";	
		que_arr[43][5]="2";
		
		que_arr[44][0]= "What is the default return type if it is not specified in function definition?";
		que_arr[44][1]= "void";
		que_arr[44][2]= "int";
		que_arr[44][3]= "double";
		que_arr[44][4]= "short int";	
		que_arr[44][5]="2";
		
		que_arr[45][0]= "Who rename C++ (from 'C with classes' to C++) ?";
		que_arr[45][1]= "Bjarne Stroustrup";
		que_arr[45][2]= "Rick Mascitti";
		que_arr[45][3]= "James Gosling";
		que_arr[45][4]= "Peter Norton";	
		que_arr[45][5]="2";
		
		que_arr[46][0]= " What is the output of this code having void return-type function?\n #include <iostream.h>\n void foo()\n {\n  return 1;\n }\n  void main()\n {\n  int x = 0;\n  x = foo();\n  cout<<x;\n }";
		que_arr[46][1]= "1";
		que_arr[46][2]= "0";
		que_arr[46][3]= "Runtime error";
		que_arr[46][4]= "compile time error";	
		que_arr[46][5]="4";
		
		que_arr[47][0]= "Which keyword is used to come out of a loop only for that iteration?";
		que_arr[47][1]= "break";
		que_arr[47][2]= "continue";
		que_arr[47][3]= "return";
		que_arr[47][4]= "None of these";	
		que_arr[47][5]="2";
		
		que_arr[48][0]= "Human readable form of code is known as :";
		que_arr[48][1]= "Source Code";
		que_arr[48][2]= "Machine Code";
		que_arr[48][3]= "Native Code";
		que_arr[48][4]= "None of these";	
		que_arr[48][5]="1";
		
		que_arr[49][0]= " Output of this C++ code?\n #include <iostream.h>\n void main()\n {\n int k;\n for (k = -5; k < -10; k++)\n cout<<\"C++\";\n }";
		que_arr[49][1]= "Print 'C++' 5 times";
		que_arr[49][2]= "Print 'C++' infinite";
		que_arr[49][3]= "Run time error";
		que_arr[49][4]= "Nothing";	
		que_arr[49][5]="4";
		
		que_arr[50][0]= "Where does the return statement returns the execution of the program?";
		que_arr[50][1]= "caller function";
		que_arr[50][2]= "main function";
		que_arr[50][3]= "same function";
		que_arr[50][4]= "Vary";	
		que_arr[50][5]="1";
		
		que_arr[51][0]= "What is the final value of x when the code int x; for(x=0; x<10; x++) {} is run?";
		que_arr[51][1]= "0";
		que_arr[51][2]= "1";
		que_arr[51][3]= "10";
		que_arr[51][4]= "11";	
		que_arr[51][5]="3";
		
		que_arr[52][0]= "Which of the following is the correct operator to compare two variables?";
		que_arr[52][1]= ":=";
		que_arr[52][2]= "=";
		que_arr[52][3]= "==";
		que_arr[52][4]= "equal";	
		que_arr[52][5]="3";
		
		que_arr[53][0]= "What is the purpose of using functions in C++ language?";
		que_arr[53][1]= "Doing specific tasks";
		que_arr[53][2]= "Fast Execution";
		que_arr[53][3]= "Reduce LOC";
		que_arr[53][4]= "All";	
		que_arr[53][5]="1";
		
		que_arr[54][0]= "When a function is defined inside a class, it is called ";
		que_arr[54][1]= "Inline function";
		que_arr[54][2]= "Inside function";
		que_arr[54][3]= "Inner function";
		que_arr[54][4]= "Interior function";	
		que_arr[54][5]="1";
		
		que_arr[55][0]= "Process of assigning unique names to entities by C++ compiler is known as";
		que_arr[55][1]= "Name Reassigning";
		que_arr[55][2]= "Name Assignion";
		que_arr[55][3]= "Name Mangling";
		que_arr[55][4]= "None of these";	
		que_arr[55][5]="3";
		
		que_arr[56][0]= "A program that has no command line arguments will have argc";
		que_arr[56][1]= "0";
		que_arr[56][2]= "-1";
		que_arr[56][3]= "1";
		que_arr[56][4]= "2";	
		que_arr[56][5]="3";
		
		que_arr[57][0]= "The index of the last argument in command line arguments is";
		que_arr[57][1]= "argc-2";
		que_arr[57][2]= "argc+1";
		que_arr[57][3]= "equal to argc";
		que_arr[57][4]= "argc-1";	
		que_arr[57][5]="4";
		
		que_arr[58][0]= "By default ,number of digits after decimal in float is";
		que_arr[58][1]= "3";
		que_arr[58][2]= "6";
		que_arr[58][3]= "2";
		que_arr[58][4]= "12";	
		que_arr[58][5]="2";
		
		que_arr[59][0]= "Difference in the ASCII value of capital and non-capital of the same letter ";
		que_arr[59][1]= "1";
		que_arr[59][2]= "8";
		que_arr[59][3]= "16";
		que_arr[59][4]= "32";	
		que_arr[59][5]="4";
		
		// From this row through row 79 every entry is a true/false item with empty third and
		// fourth options. getNextQue hides those two buttons for exactly the index range 60..79,
		// so rows added or moved must keep that range in step, and their answer column must be 1
		// or 2.
		que_arr[60][0]= "Super classes are also called Parent classes/Base classes.";
		que_arr[60][1]= "True";
		que_arr[60][2]= "False";
		que_arr[60][3]= "";
		que_arr[60][4]= "";	
		que_arr[60][5]="1";
		
		que_arr[61][0]= "Sub classes may also be called Child classes/Derived classes.";
		que_arr[61][1]= "True";
		que_arr[61][2]= "False";
		que_arr[61][3]= "";
		que_arr[61][4]= "";	
		que_arr[61][5]="1";
		
		que_arr[62][0]= "Functions can be declared with default values in parameters,for this we must use default keyword to specify the value of such parameters.";
		que_arr[62][1]= "True";
		que_arr[62][2]= "False";
		que_arr[62][3]= "";
		que_arr[62][4]= "";	
		que_arr[62][5]="2";
		
		que_arr[63][0]= "Is both of the following are valid expressions in C++ : \n a  =  2 + (b = 5);\na  = b = c = 5;";
		que_arr[63][1]= "True";
		que_arr[63][2]= "False";
		que_arr[63][3]= "";
		que_arr[63][4]= "";	
		que_arr[63][5]="1";
		
		que_arr[64][0]= "A pointer variable is the variable that can store the address of a variable? ";
		que_arr[64][1]= "True";
		que_arr[64][2]= "False";
		que_arr[64][3]= "";
		que_arr[64][4]= "";	
		que_arr[64][5]="1";
		
		que_arr[65][0]= "A pointer variable can't point to other pointer variables.";
		que_arr[65][1]= "True";
		que_arr[65][2]= "False";
		que_arr[65][3]= "";
		que_arr[65][4]= "";	
		que_arr[65][5]="2";
		
		que_arr[66][0]= "In C++ language, a function can't return a pointer.";
		que_arr[66][1]= "True";
		que_arr[66][2]= "False";
		que_arr[66][3]= "";
		que_arr[66][4]= "";	
		que_arr[66][5]="2";
		
		que_arr[67][0]= "A function can return more than one value.";
		que_arr[67][1]= "True";
		que_arr[67][2]= "False";
		que_arr[67][3]= "";
		que_arr[67][4]= "";	
		que_arr[67][5]="2";
		
		que_arr[68][0]= "If a function does not take any argument, then the return type must be declared as void.";
		que_arr[68][1]= "True";
		que_arr[68][2]= "False";
		que_arr[68][3]= "";
		que_arr[68][4]= "";	
		que_arr[68][5]="2";
		
		que_arr[69][0]= "In a function, The return statement is not required if the return type is anything other than void.";
		que_arr[69][1]= "True";
		que_arr[69][2]= "False";
		que_arr[69][3]= "";
		que_arr[69][4]= "";	
		que_arr[69][5]="2";
		
		que_arr[70][0]= "Adding a derived class to a base class requires changes to the base class";
		que_arr[70][1]= "True";
		que_arr[70][2]= "False";
		que_arr[70][3]= "";
		que_arr[70][4]= "";	
		que_arr[70][5]="2";
		
		que_arr[71][0]= "Use of the break statement in a switch statement is optional in C++";
		que_arr[71][1]= "True";
		que_arr[71][2]= "False";
		que_arr[71][3]= "";
		que_arr[71][4]= "";	
		que_arr[71][5]="1";
		
		que_arr[72][0]= "We cannot make the function inline by defining a function outside the class.";
		que_arr[72][1]= "True";
		que_arr[72][2]= "False";
		que_arr[72][3]= "";
		que_arr[72][4]= "";	
		que_arr[72][5]="2";
		
		que_arr[73][0]= "We have to program using an object-oriented paradigm when programming with C++.";
		que_arr[73][1]= "True";
		que_arr[73][2]= "False";
		que_arr[73][3]= "";
		que_arr[73][4]= "";	
		que_arr[73][5]="2";
		
		que_arr[74][0]= "Friend may be declared in either public or private part of a class :";
		que_arr[74][1]= "True";
		que_arr[74][2]= "False";
		que_arr[74][3]= "";
		que_arr[74][4]= "";	
		que_arr[74][5]="1";
		
		que_arr[75][0]= "Automatic variable are initialized with zero by default.";
		que_arr[75][1]= "True";
		que_arr[75][2]= "False";
		que_arr[75][3]= "";
		que_arr[75][4]= "";	
		que_arr[75][5]="2";
		
		que_arr[76][0]= "Virtual functions in C++ are implemented using a table of pointer which is known as 'vtable'";
		que_arr[76][1]= "True";
		que_arr[76][2]= "False";
		que_arr[76][3]= "";
		que_arr[76][4]= "";	
		que_arr[76][5]="1";
		
		que_arr[77][0]= "If main() function return 1 ,it indicate that the program is successfully terminated.";
		que_arr[77][1]= "True";
		que_arr[77][2]= "False";
		que_arr[77][3]= "";
		que_arr[77][4]= "";	
		que_arr[77][5]="2";
		
		que_arr[78][0]= "Size of a class and object is always same";
		que_arr[78][1]= "True";
		que_arr[78][2]= "False";
		que_arr[78][3]= "";
		que_arr[78][4]= "";	
		que_arr[78][5]="2";
		
		que_arr[79][0]= "C++ support generic pointers";
		que_arr[79][1]= "True";
		que_arr[79][2]= "False";
		que_arr[79][3]= "";
		que_arr[79][4]= "";	
		que_arr[79][5]="1";
		
	}
	
	/**
	 * Order matters here: que_check must be loaded before getNextQue draws, and the four option
	 * buttons must be looked up before getNextQue writes their text. addListenerOnButton runs
	 * last, which is why getNextQue leaves radioGroup alone on its first call.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.que_panel_xml);
		
		Bundle bd= getIntent().getExtras();
		// The same list object is read, extended by getRandomQue and later put back into the
		// result intent under this same key.
		que_check=bd.getIntegerArrayList("qc_id");
		neg_score = bd.getFloat("neg_score");
		
		// Resets the used list once it holds 81 or more entries. Starting from a reset list of one
		// entry and adding 10 per round, it reaches 81 after eight rounds, when all 80 indices
		// have been drawn. The value 100 lies outside 0..79, so it never blocks a draw.
		if(que_check.size()>=TO_QUE_P1 )
		{
			que_check.clear();
			que_check.add(100);
		}
		
		que = (TextView)findViewById(R.id.question);
		radioOptBtn1 = (RadioButton)findViewById(R.id.opt1);
		radioOptBtn2 = (RadioButton)findViewById(R.id.opt2);
		radioOptBtn3 = (RadioButton)findViewById(R.id.opt3);
		radioOptBtn4 = (RadioButton)findViewById(R.id.opt4);
		
		// Shows the first question; que_count becomes 1 and selected_que holds its row.
		selected_que = getNextQue();
		addListenerOnButton();
		
	}
  
  public void addListenerOnButton()
  {
  // Stored in a field because both the Next listener and every later getNextQue call read it.
  radioGroup = (RadioGroup) findViewById(R.id.radioOpt);
  btnSkip = (Button) findViewById(R.id.btn_skip);
  btnSkip.setOnClickListener(new View.OnClickListener() 
  {
	  @Override
	  public void onClick(View view) {
			// Skip records 0 and leaves score, total_att and corr_att untouched, then moves on
			// while fewer than 10 questions have been shown.
			if(que_count<10){
			user_res.add(0);
			selected_que = getNextQue();
			}
			else
			{
				
				// On the tenth question the 0 is still recorded before leaving, so user_res ends
				// with one entry per question, matching correct_check.
				user_res.add(0);
				Intent intent = new Intent(getBaseContext(), ResultActivity.class);
				intent.putExtra("score", score);
				intent.putExtra("corr_att", corr_att);
				intent.putExtra("total_att", total_att);
				// "qc_id" is the same key onCreate reads the used-index list from; "cc_id" and
				// "ur_id" carry the per-question correct and chosen options, aligned by position.
				intent.putIntegerArrayListExtra("qc_id", que_check);
				intent.putIntegerArrayListExtra("cc_id", correct_check);
				intent.putIntegerArrayListExtra("ur_id", user_res);
				// finish only marks this activity to close, so startActivity still launches the
				// result screen, and the quiz screen is not left underneath it.
				finish();	
				startActivity(intent);
			}
		}	
	});
  
  btnNext = (Button) findViewById(R.id.btn_next);
  btnNext.setOnClickListener(new View.OnClickListener() 
  {
  @Override
  public void onClick(View v) 
   {
	// getCheckedRadioButtonId returns -1 when nothing is checked, which matches none of the four
	// button ids and falls through to the final else.
	selectedOpt = radioGroup.getCheckedRadioButtonId();
	radioOptBtn = (RadioButton) findViewById(selectedOpt);
	// Correct option of the question on screen, for example 2 for row 0; each branch below
	// compares it with the checked button's position.
	corr_ans = Integer.parseInt(que_arr[selected_que][5]) ;
	// Each branch maps the checked button to its position 1..4, records that, and scores it.
	// Example with neg_score 0.25: 7 right, 2 wrong and 1 blank out of ten give score 7 - 2*0.25 =
	// 6.5, corr_att 7 and total_att 9.
	if(selectedOpt == radioOptBtn1.getId())
	{
		user_res.add(1);
		if(corr_ans==1)
		{
		score++ ;
		corr_att++;
		}
		else
		{
			score = score - neg_score ;
		}
		total_att++;
	}
	else if(selectedOpt == radioOptBtn2.getId())
	{
		user_res.add(2);
		if(corr_ans==2)
		{
			score++ ;
			corr_att++;
		}
		else
		{
			score = score - neg_score ;
		}
		total_att++;
	}
	else if(selectedOpt == radioOptBtn3.getId())
	{
		user_res.add(3);
		if(corr_ans==3)
		{
			score++ ;
			corr_att++;
		}
		else
		{
			score = score - neg_score ;
		}
		total_att++;
	}
	else if(selectedOpt == radioOptBtn4.getId())
	{
		user_res.add(4);
		if(corr_ans==4)
		{
			score++ ;
			corr_att++;
		}
		else
		{
			score = score - neg_score ;
		}
		total_att++;
	}
	else
	{
		// Next with no option checked is recorded and scored exactly like Skip.
		user_res.add(0);
	}
	// que_count is already 10 while the tenth question is shown, so this click is the last one of
	// the round.
	if(que_count<10)
		selected_que = getNextQue();
	else
	{
		Intent intent = new Intent(QuePnlActivity.this, ResultActivity.class);
		intent.putExtra("score", score);
		intent.putExtra("corr_att", corr_att);
		intent.putExtra("total_att", total_att);
		intent.putIntegerArrayListExtra("qc_id", que_check);
		intent.putIntegerArrayListExtra("cc_id", correct_check);
		intent.putIntegerArrayListExtra("ur_id", user_res);
		finish();
		startActivity(intent);
	}
 }
});
  }
  
  /**
   * Draws uniformly from 0..79 and redraws until the index is not in que_check. The expected
   * number of tries grows as indices run out: with 70 of 80 used, about 8 tries per draw. The
   * chosen index goes into que_check and its correct option into correct_check, so every drawn
   * question is logged even if it is later skipped.
   */
  int getRandomQue()
  {
	  int result;
	  Random random = new Random();	 
	  	do
	  	{
	  		result = random.nextInt(TO_QUE);	  			
	  	}while(que_check.contains(result));
	  	
	  	que_check.add(result);
	  	// Parsing happens at draw time, so a row whose answer column is not a digit would throw
	  	// here, before the question is shown.
	  	correct_check.add(Integer.parseInt(que_arr[result][5]));
	  return result;
  }
  
  /**
   * Draws the next question, bumps the shown count and rewrites the question text and option
   * buttons. The caller stores the returned row in selected_que, which the Next listener then
   * scores.
   */
  int getNextQue()
  {
	  int next = getRandomQue();
	  que_count++;
	  // Skipped on the first call from onCreate, because radioGroup is only looked up afterwards
	  // in addListenerOnButton. From the second call on, clearing stops the previous answer
	  // carrying over to the new question.
	  if(que_count>1)
		  radioGroup .clearCheck();
	  // questions 60..79 are true/false, so only two options are shown
	  if((next>=60)&&(next<=79))
	  {
		  radioOptBtn3.setVisibility(View.INVISIBLE);
		  radioOptBtn4.setVisibility(View.INVISIBLE);
	  }
	  else
	  {
		  // Restored for four-option rows, since an earlier true/false question may have hidden
		  // them.
		  radioOptBtn3.setVisibility(View.VISIBLE);
		  radioOptBtn4.setVisibility(View.VISIBLE);
	  }
		// For example, the third question shown starts with "Que : 3 ) " before its text.
		que.setText("Que : "+ que_count + " ) "+que_arr[next][0] );
		radioOptBtn1.setText(que_arr[next][1]);
		radioOptBtn2.setText(que_arr[next][2]);
		// For true/false rows these write empty text onto the hidden third and fourth buttons.
		radioOptBtn3.setText(que_arr[next][3]);
		radioOptBtn4.setText(que_arr[next][4]);
		
		return next;
  }
  @Override
  protected Dialog onCreateDialog(int id) {
      Dialog dialog = null;

      AlertDialog.Builder builder = new AlertDialog.Builder(this);

      switch(id) {
      case DIALOG_REALLY_EXIT_ID:
          // Not cancelable, so Back or a touch outside does not dismiss it; only the three buttons
          // close it.
          builder.setMessage("Are you sure you want to exit?")
                 .setCancelable(false)
                 .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                     @Override
					public void onClick(DialogInterface dialog, int id) {
                         // Yes closes the quiz without starting ResultActivity, so the round's
                         // tally goes nowhere.
                         finish();
                     }
                 })
                 .setNegativeButton("No", new DialogInterface.OnClickListener() {
                     @Override
					public void onClick(DialogInterface dialog, int id) {
                         // No only dismisses the dialog, and the quiz continues on the same
                         // question.
                         dialog.cancel();
                     }
                 })
                 .setNeutralButton("Rate this App !!!", new DialogInterface.OnClickListener()
                 {
                		@Override
						public void onClick(DialogInterface dialog, int which) {
							// Opens the app's store listing through whatever app handles
							// ACTION_VIEW for the URL. If none does, the ActivityNotFoundException
							// is caught and the tap has no effect, with the dialog still closed by
							// the button press.
							Intent viewIntent = new Intent(Intent.ACTION_VIEW);

							try {
							String url = "https://play.google.com/store/apps/details?id=com.braletro.cpp_quiz";
							
							viewIntent.setData(Uri.parse(url));
							startActivity(viewIntent);
							

							} catch (ActivityNotFoundException exception) {
							}								
						}
				 });
          dialog = builder.create();
          break;
      // Any other id yields null.
      default:
          dialog = null;
      }

      return dialog;
  }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit dialog and is consumed; other keys reach the default handling.
        switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
            //here I am creating a dialog to display
            showDialog(DIALOG_REALLY_EXIT_ID);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu has no items.
		return true;
	}

}
