/*
 * Runs a timing-based cricket batting game: a 100 ms timer repaints either the menu canvas or the
 * game canvas, and every screen shares state through this MIDlet's fields. Intro shows the
 * loading, title, menu and text pages and hands over to GameCanvas when play is chosen. GameCanvas
 * bowls to a random pitch spot, takes three FIRE presses to start, aim and time a stroke, animates
 * the shot and adds runs. Gameover shows the result and keeps the fewest balls for 50 and 100 in
 * one-byte record stores. Key handlers set flags that paint and timer code act on at the next
 * tick.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//////////////////////////////////////////////////////////////////

public class fifties extends MIDlet implements SoundListener 
{

	//fifties Display
	
	Display display;
	/**
	 * The canvases all take this MIDlet as owner; intro and gameCanvas are built once by the
	 * constructor, while End builds a new gameover for each finished game.
	 */
	Intro intro;
	GameCanvas gameCanvas;
	Gameover gameover;		
	/**
	 * startApp replaces this with a fresh FieldMover before scheduling it.
	 */
	FieldMover mover= new FieldMover(this);
    /**
     * Null until the first startApp, which is how startApp tells a first start from a resume.
     */
    Timer timer;
	
	/**
	 * Each of these is replaced with a new Random at every use: mRandom picks the pitch spot and
	 * ball speed, nRandom the coin flips.
	 */
	private Random mRandom;
	private Random nRandom;
	
	//Images
	
	public Image stump,alphabat,out,b1,b2,bat1,ball;
	/**
	 * Batsman frames, indexed the same way as manx and many; batsmanimg loads them when a target
	 * is chosen and PlayAgain sets them to null.
	 */
	public Image[] img=new Image[12];
	/**
	 * Bowler run-up frames 0 to 2; frame 2 is also drawn mirrored.
	 */
	public Image[] bowler=new Image[3];
	
	
/**
 * stage 0 is mode selection and 1 is play; click 0 waits for a ball, 1 is a delivery and 2 follows
 * the shot; bowled 1 means the batsman is out.
 */
int stage,ranspot,click,target,bowled,ballspd,bally,bowlery,bcount,shot,ballFrame,ballRow,shownPaints,total;
/**
 * outFrames and runBox count frames after an out and after a shot, shotRuns holds the runs of the
 * last shot, coin is a 0 or 1 flip, and tballs counts balls faced, raised by each first FIRE
 * press.
 */
int outFrames,runBox,shotRuns,coin,tballs;
/**
 * sx, sy and len place the red hit ball drawn on every game frame; shot sequences move it and park
 * it at -10,-10 when they end. stroke is 1 when the third press came inside the timing window.
 */
int sx,sy,len,noSix,stroke;
	
/**
 * loading, imgintro and text are set to null once the screens that use them are passed.
 */
public Image loading,imgmenu,imgintro,imgbg,imglost,imgwin,bg2,text;
/**
 * screen picks what Intro draws: 0 loading, 1 title, 2 menu, 3 to 6 the text and score pages, 7
 * exit, 10 hand over to the game canvas. fire is a latch set by keys and cleared by Intro.scroll.
 * sound 0 means on and 1 off. game is 1 once the game canvas has painted and 0 after a game ends.
 */
int screen,count,introcnt,introReached,selectx,selecty,selectno,up,down,fire,sound,gameend,game,score;
/**
 * w and h are fixed at 96 by 65 in startApp, and every layout uses literal coordinates sized to
 * that. menuItem runs 1 to 7; menuScroll and pageScroll are vertical offsets for the menu and the
 * text pages.
 */
int w,h,xy,pageScroll,menuScroll,menuItem;

//x,y,width,height,mx,my

int spotx[]={50,58,66,44,54,64,39,50,61,30,44,58};
int spoty[]={36,36,36,40,40,40,46,46,46,53,53,53};
int width[]={5,5,5,7,7,7,8,8,8,9,9,9};
int height[]={4,4,4,5,5,5,6,6,6,7,7,7};
/**
 * Top-left corner for each batsman frame: the shot sequences draw img[k] at manx[k], many[k].
 */
int manx[]={29,33,35,35,33,35,41,20,7,44,37,43};
int many[]={16,15,17,-2,-3,17,12,16,9,43,3,38};

//Ball Variables

int bx[]={67,59,53,49,45,40,37,33,

		67,63,60,57,64,51,48,45,

		57,66,66,65,64,63,62,61,

		67,50,55,51,47,42,38,33,

		67,62,59,56,53,50,47,46,

		67,66,65,65,62,57,53,46,

		67,59,51,45,42,42,42,43,

		67,63,60,57,54,51,47,43,

		67,66,65,64,63,62,61,59,

		67,60,53,46,41,36,31,26,

		67,62,59,55,52,49,45,42,

		67,66,65,63,63,62,60,58,

		200};
/**
 * bx/by hold one row of 8 entries per ranspot, starting at index 8*ranspot. A delivery draws
 * entries ballRow+1 to ballRow+6 of its row, one per frame.
 */
int by[]={17,23,36,36,37,40,46,54,

		17,26,37,37,36,39,43,47,

		17,28,38,39,40,43,49,61,

		17,21,28,34,41,40,42,47,

		17,24,32,41,41,42,47,52,

		17,25,33,43,42,44,51,64,

		17,21,59,38,47,49,50,52,

		17,24,34,38,47,48,51,58,

		17,24,32,39,48,49,51,57,

		17,22,29,37,45,54,53,54,

		17,22,29,37,45,54,53,54,

		17,22,29,37,47,55,55,54,

		200};
/**
 * bsx and bsy follow the same row layout as bx and by and give the black ball drawn with the red
 * one on each flight frame.
 */
int bsx[]={-10,59,53,50,45,39,37,34,

		-10,63,60,57,55,52,48,45,

		-10,67,66,65,64,63,62,61,

		-10,61,56,52,47,43,38,34,

		-10,62,59,56,54,49,47,46,

		-10,66,65,65,62,58,53,45,

		-10,60,52,46,42,42,44,44,

		-10,64,60,57,54,51,48,45,

		-10,65,65,64,63,62,61,58,

		-10,60,53,47,41,35,32,26,

		-10,61,58,50,52,49,46,41,

		-10,66,65,64,63,62,61,57,

		200};
int bsy[]={-10,32,38,43,53,61,70,83,

		-10,33,38,44,50,56,69,81,

		-10,37,39,46,54,61,70,80,

		-10,33,38,40,42,51,61,75,

		-10,37,40,43,48,55,66,78,

		-10,37,40,43,50,60,70,79,

		-10,34,39,44,48,58,66,76,

		-10,36,40,44,48,61,71,79,

		-10,37,42,46,49,56,65,78,

		-10,33,39,45,50,56,68,75,

		-10,35,40,45,50,55,66,79,

		-10,36,41,46,52,56,65,75,

		200};

		/**
		 * Record store names, one for the 50 target and one for 100; each store holds a single
		 * one-byte record.
		 */
		static final String DBNAME = "Fifties";
		static final String DBNAME100 = "Hundreds";
				
			/**
			 * highscorecheck makes Gameover.paint compare and save the record only once per
			 * finished game; the text flags receive the save results.
			 */
			public boolean highscorecheck = true;
			public boolean highscoretext = false;
			public boolean highscoretext100 = false;
				
/**
 * While set, scroll stops repainting and the game's key handlers ignore play keys; key code -7
 * toggles it.
 */
public boolean checkPause;

/**
 * Must be declared above the Sound fields: field initializers run in order, and a null buffer
 * would make each load below throw and come back null.
 */
byte[] buffer = new byte[50]; 
	/**
	 * The sounds load while the MIDlet is constructed; a failed load leaves the field null, and
	 * every play call sits in a try that swallows the exception.
	 */
	Sound clickSound = loadSound(this, "/click.ott",buffer); // click sound
	Sound introSound = loadSound(this, "/intro.ott",buffer);// Intro sound
	Sound outSound = loadSound(this, "/out.ott", buffer);// batsman out sound
	Sound overSound = loadSound(this, "/over.ott",buffer);// game over sound
	Sound sixSound = loadSound(this, "/six.ott",buffer);// six sound
	
/////////////////////////////////////////////////////////////////////////

	public fifties() 
	{
		// Intro's constructor loads its own loading image; the other shared images are loaded
		// later by startApp.
		intro= new Intro(this);
		gameCanvas=new GameCanvas(this);
		display = Display.getDisplay(this);
    }
	/**
	 * One try wraps all twelve loads, so a failing file leaves its frame and every later frame
	 * null.
	 */
	public void batsmanimg(){
		
		try{
		
		img[0] = Image.createImage("/01.png");
		img[1] = Image.createImage("/02.png");
		img[2] = Image.createImage("/03.png");
		img[3] = Image.createImage("/04.png");
		img[4] = Image.createImage("/05.png");
		img[5] = Image.createImage("/06.png");
		img[6] = Image.createImage("/07.png");
		img[7] = Image.createImage("/09.png");
		img[8] = Image.createImage("/11.png");
		img[9] = Image.createImage("/12.png");
		img[10] = Image.createImage("/13.png");
		img[11] = Image.createImage("/00.png");
		
	}catch (Exception e) {  }
	
}

	/**
	 * screen is set to 2 first, but the Gameover constructor runs PlayAgain, and its resetVars sets
	 * screen back to 0.
	 */
	public void End()
	{
		screen = 2;
		gameover = new Gameover(this);
		// From here the timer calls intro.scroll, since screen is no longer 10, and the game
		// canvas is no longer repainted.
		display.setCurrent(gameover);
	}

	////////////////////Game Canvas class///////////////////////

	
	public static class GameCanvas extends FullCanvas 
	{		
		private final fifties owner;
		                  
   	/**
   	 * Resets the high-score flags at construction, as PlayAgain does after each game.
   	 */
   	public GameCanvas(fifties owner)
	{
   		this.owner = owner;
   		owner.highscorecheck = true;
		owner.highscoretext = false;
		
    }
	
	public void paint(Graphics g) 
	{		
		
		// Marks a game as in progress so the menu's first item reads Continue2play.
		owner. game = 1;
		DirectGraphics  dg = DirectUtils.getDirectGraphics(g);
		g.drawImage(owner.imgbg, 0,0,Graphics.TOP|Graphics.LEFT);	

		if(owner.stage == 1)
				{
			g.setColor(255,0,0);
			// The hit ball is drawn on every frame; between shots its position is parked
			// off-screen.
			g.fillArc(owner.sx,owner.sy,owner.len,owner.len,0,360);

			// Score box in the top-right corner: runs so far and balls faced.
			g.setColor(0xEF7A05);
			g.fillRect(owner.w-55,0,owner. w,12);
			g.setColor(0xFFFFFF);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		    g.drawString("R: "+owner.total+"  B: "+owner.tballs,owner.w-52,1,Graphics.TOP|Graphics.LEFT);
			g.setColor(255,255,0);
			g.drawLine(owner.w-55,0,owner.w-55,12);
			g.drawLine(owner.w-55,12,owner.w,12);
				
			// runBox counts frames of the run box after a ball. It is set to 1 at the end of a shot
			// and becomes 2 here on the next frame, which scores once. The box then stays until
			// runBox reaches 20.
			if(owner.runBox >= 1&&owner.bowled == 0)
			{
			owner.runBox++;
			
				if(owner.runBox >= 20)
				{
				
				owner.runBox = 0;
				// The target is only checked when a run box finishes, so reaching it ends the game
				// 18 frames after the frame that added the runs.
				if((owner.target==50 && owner.total >= 50)||(owner.target==100 && owner.total >= 100))
				{
					owner.gameend = 1;				
					owner. End();
					return;
				}
			
				}
	     // Run box in the top-left corner, drawn on every frame while runBox counts, with shotRuns
	     // as its number.
	     g.setColor(0xEF7A05);
	     g.fillRect(0,0,15,10);					
		
			// shotRuns arrives as 1 for a timed stroke and 0 otherwise. Only a nonzero value is
			// replaced by runs taken from where bally was frozen.
			if(owner.shotRuns != 0 && owner.runBox == 2)
				{					
				// bally cycles from 30 up to 58, so these bands cover its whole range: bally 42
				// gives 2 runs, bally 48 gives 3, and bally 55 goes to the four-or-six flip.
				if(owner.bally >= 30 && owner.bally <= 37)
				{
				owner.shotRuns=1;					
				}				
				else if(owner.bally >= 38 && owner.bally <= 45)
				{
				owner.shotRuns=2;	
				}
				else if(owner.bally >= 45 && owner.bally <= 50)
				{
				owner.shotRuns=3;
				}
				else if(owner.bally >= 51)
				{
				// Once the sign is dropped, coin is 0 or 1, so half of the top-band hits are fours.
				owner.nRandom = new Random();
				owner.coin=owner.nRandom.nextInt()%2;
				if(owner.coin<0) owner.coin=-owner.coin;
						if(owner.coin==1)
						{
			                        owner.shotRuns=4;
						}										
					else
					{ 
					   
							if(owner.noSix==0){					
							if(owner.sound == 0)
							{
							try{owner.sixSound.play(1);}catch (Exception e) {}}
							owner.shotRuns=6;	
								
								}
							else
							{
							owner.shotRuns=4;
							}
							
					}
					}							
				// Added once per shot, because this block only runs on the frame where runBox is
				// 2.
				owner.total=owner.total+owner.shotRuns;
				}			
				g.setColor(0xffffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString(""+owner.shotRuns,1,1,Graphics.TOP|Graphics.LEFT);
				}
		  		
							
				// click 0: the ball is waiting, the bowler stands and the pitch spot for the next
				// ball blinks.
				if(owner.click == 0)	
				{		
					g.drawImage(owner.alphabat,29,16,Graphics.TOP|Graphics.LEFT);
					g.drawImage(owner.bowler[0],69,owner.bowlery,Graphics.TOP|Graphics.LEFT);	

				if(owner.count == 0)
				{	
					owner.mRandom = new Random();
					// nextInt()%12 lies in -11..11, and negating gives 0..11. ballRow = 8*ranspot is
					// the start of that spot's row, e.g. spot 5 starts at 40.
					owner.ranspot = owner.mRandom.nextInt()%12;
					if(owner.ranspot<0) owner.ranspot=-owner.ranspot;
					owner.ballFrame=owner.ranspot*8;
					owner.ballRow = owner.ballFrame;
					// nextInt()%5 lies in -4..4 and its absolute value in 0..4, so the indicator
					// moves 2 to 6 pixels a frame; a draw of -3 gives 5.
					owner.ballspd = owner.mRandom.nextInt()%5;
					if(owner.ballspd<=0) owner.ballspd = owner.ballspd*(-1);
					owner.ballspd = owner.ballspd+2;
				 				
				}
				// count is 0 when a ball ends or a game starts, so spot and speed are picked once
				// per ball. It then blinks the rectangle: 1 and 2 draw yellow, 3 to 5 black, and 6
				// wraps to 1, a five-frame cycle.
				owner.count++;
				if(owner.count < 3){g.setColor(255,255,0);}
				else {g.setColor(0,0,0);
				if(owner.count > 5) owner.count = 1;
				}

				 g.drawRect(owner.spotx[owner.ranspot],owner.spoty[owner.ranspot],owner.width[owner.ranspot],owner.height[owner.ranspot]);			
				}
				else if(owner.click >= 1)
				{
						// bally climbs by ballspd each frame from 30 and wraps to 30 past 58 until
						// the second press sets shot and freezes it.
						if(owner.shot == 0&&owner.bowled == 0){
						owner.bally = owner.bally + owner.ballspd;							
						if(owner.bally > 58) owner.bally = 30;
						}
						// The target spot stays outlined through the run-up and disappears once
						// the ball is in flight at bcount 5.
						if(owner.bcount != 5)g.drawRect(owner.spotx[owner.ranspot],owner.spoty[owner.ranspot],owner.width[owner.ranspot],owner.height[owner.ranspot]);
						// Run-up: bcount 1 and 2 alternate the normal and mirrored frames, each
						// mirrored frame moving the bowler down a pixel; from bowlery 13 that is
						// five pairs, ten frames, before bcount 3 and 4 show the delivery frames
						// and bcount 5 releases the ball.
						if(owner.bcount == 1){
		
							g.drawImage(owner.bowler[2],67,owner.bowlery,Graphics.TOP|Graphics.LEFT);owner.bcount = 2;
							}						
						else if(owner.bcount == 2)
							{
									
							dg.drawImage(owner.bowler[2],67,owner.bowlery,Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);owner.bowlery++;								
							if(owner.bowlery >= 18)owner.bcount = 3;									
							else owner.bcount = 1;
							
							}
						
						else if(owner.bcount == 3)
						{								
								
						g.drawImage(owner.bowler[1],69,owner.bowlery,Graphics.TOP|Graphics.LEFT);owner.bcount = 4;
						
						}
						else if(owner.bcount == 4)
						{								
								
							g.drawImage(owner.bowler[0],69,owner.bowlery,Graphics.TOP|Graphics.LEFT);owner.bcount = 5;
							
						}
						else if(owner.bcount == 5)
						{								
								
							g.drawImage(owner.bowler[0],69,owner.bowlery,Graphics.TOP|Graphics.LEFT);					
							// One ball-table entry per frame, starting at ballRow+1.
							owner.ballFrame++;				
						
											
						// For ranspot 2, ballRow is 16 and indices 17 to 22 are drawn.
						if(owner.ballFrame < owner.ballRow+7){g.setColor(255,0,0);g.fillArc(owner.bx[owner.ballFrame],owner.by[owner.ballFrame],4,3,0,360);					
						g.setColor(0);
						g.fillArc(owner.bsx[owner.ballFrame],owner.bsy[owner.ballFrame],4,3,0,360);}
						// At ballRow+7 the ball reaches the stumps; on spots 4, 7 and 10 a ball
						// with no timed stroke is out.
						if((owner.ballFrame == owner.ballRow+7)&&owner.stroke == 0&&((owner.ranspot==4||owner.ranspot==7||owner.ranspot==10))){owner.bowled=1;}
						else if((owner.ballFrame == owner.ballRow+7)&& owner.shot == 2&&((owner.ranspot==4||owner.ranspot==7||owner.ranspot==10)))
						{
					        
						owner.nRandom = new Random();
						owner.coin=owner.nRandom.nextInt()%2;
						if(owner.coin<0) owner.coin=-owner.coin;
						if(owner.coin==0){owner.bowled=1;}
							
						}
						else if((owner.ballFrame == owner.ballRow+12) && owner.shot != 2 && owner.bowled != 1)						
						{
							 	// A ball with no third press ends five frames after the stumps
							 	// check, with no runs and no run box; tballs has already counted
							 	// it and the next ball waits for FIRE.
							 	owner.click = 0;
								owner.count = 0;
								owner.bowled = 0;
								owner.shot = 0;			
								owner.bowlery = 13;
								owner.bcount = 1;
								owner.stroke = 0;
								
						}						
						}								
						// The batsman animation advances only after the third press. A timed
						// stroke pushes ballFrame past the drawing range so the ball stops being drawn.
						if(owner.shot == 2 && owner.bcount == 5)// held the action even after pressing 5
						{												
						owner.count++;	
						if(owner.stroke == 1)owner.ballFrame = owner.ballRow+12;						
						}
						// Until the third press count stays 0, so the stance frame shows. After
						// it, count steps once per frame: 0 to 2 hold the stance, 3 to 5 the
						// backlift, and at 5 count jumps to the start of the sequence for this
						// ranspot.
						if(owner.count < 3)
						{

							g.drawImage(owner.img[0],owner.manx[0],owner.many[0],Graphics.TOP|Graphics.LEFT);						
						}
						else if(owner.count >= 3 && owner.count < 6)
						{
							g.drawImage(owner.img[1],owner.manx[1],owner.many[1],Graphics.TOP|Graphics.LEFT);
							// noSix is cleared in the backlift and set again by the sequence at
							// counts 40 and 41; a set noSix limits a top-band hit to four.
							owner.noSix = 0;
						if(owner.count == 5)
						{
						// The click plays only for a timed stroke with sound on.
						if(owner.sound == 0&&owner.stroke == 1)
							{
							try{owner.clickSound.play(1);}catch (Exception e) {}
							}					
						// Sequences starting at 10 and 50 leave shotRuns at 0, so a shot routed there
						// adds no runs.
						if(owner.ranspot == 0) owner.count = 70;
						else if(owner.ranspot == 1) owner.count = 70;
						else if(owner.ranspot == 2) owner.count = 80;
						else if(owner.ranspot == 3) owner.count = 70;
						else if(owner.ranspot == 4) owner.count = 70;
						else if(owner.ranspot == 5) owner.count = 80;
						else if(owner.ranspot == 6) owner.count = 30;
						else if(owner.ranspot == 7 && owner.bally <= 83) owner.count = 10;
						else if(owner.ranspot == 7 && owner.bally > 83) owner.count = 20;
						else if(owner.ranspot == 8 && owner.bally <= 83) owner.count = 50;
						else if(owner.ranspot == 8 && owner.bally > 83) owner.count = 40;
						else if(owner.ranspot == 9) owner.count = 60;
						else if(owner.ranspot == 10 && owner.bally <= 83) owner.count = 20;
						else if(owner.ranspot == 10 && owner.bally > 83) owner.count = 40;
						else if(owner.ranspot == 11) owner.count = 40;	
						}
								
						}
						else if(owner.count >= 10 && owner.count < 15)
						{
							// Sequences run from their start count to the count that ends the
							// ball: 10 to 14, 20 to 24, 30 to 36, 40 to 46, 50 to 54, 60 to 67, 70
							// to 76 and 80 to 84. For a timed stroke that is not out, each places
							// the hit ball large (len 3) near the bat and then small (len 1)
							// farther away.
							if(owner.count < 11&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 69;owner.sy = 34;owner.len = 3;
								}
							else if(owner.count >= 11&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 78;owner.sy = 30;owner.len = 1;}
					    	g.drawImage(owner.img[2],owner.manx[2],owner.many[2],Graphics.TOP|Graphics.LEFT);	
							if(owner.count == 14)
							{
								// Each sequence ends the same way: the delivery state returns to
								// click 0 for the next ball and the run box starts.
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;	
								owner.bcount = 1;		
								// This starts the run box; with shotRuns at 0, nothing is added.
								owner.runBox=1;
								owner.shotRuns=0;
								owner.sx = -10;owner.sy = -10;
								owner.stroke = 0;
							}
						}
						else if(owner.count >= 20 && owner.count < 25)
						{
							if(owner.count < 22&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 50;owner.sy = 20;owner.len = 3;
								}
							else if(owner.count >= 22&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 57;owner.sy = 12;owner.len = 1;}
							g.drawImage(owner.img[3],owner.manx[3],owner.many[3],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 24)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;
								owner.bcount = 1;
								owner.runBox=1;owner.sx = -10;owner.sy = -10;
								// A timed stroke leaves shotRuns at 1 as a flag, which the run box
								// later swaps for the bally-based runs.
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}
	

							}
						}
						else if(owner.count >= 30 && owner.count < 32)
						{						
							// The sequences starting at 30 and 40 show a two-frame lead-in before
							// their main frame.
							g.drawImage(owner.img[2],owner.manx[2],owner.many[2],Graphics.TOP|Graphics.LEFT);
						}
						else if(owner.count >= 32 && owner.count < 37)
						{
							if(owner.count < 34&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 50;owner.sy = 20;owner.len = 3;
								}
							else if(owner.count >= 34&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 47;owner.sy = 2;owner.len = 1;}
							g.drawImage(owner.img[4],owner.manx[4],owner.many[4],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 36)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;
								owner.bcount = 1;
								owner.runBox=1;owner.sx = -10;owner.sy = -10;
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}


							}
						}
						else if(owner.count >= 40 && owner.count < 42)
						{						owner.noSix = 1;
		
							g.drawImage(owner.img[5],owner.manx[5],owner.many[5],Graphics.TOP|Graphics.LEFT);
						}
						else if(owner.count >= 42 && owner.count < 47)
						{
							if(owner.count < 45&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 79;owner.sy = 34;owner.len = 3;
								}
							else if(owner.count >= 45&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 89;owner.sy = 18;owner.len = 1;}
							 
							g.drawImage(owner.img[6],owner.manx[6],owner.many[6],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 46)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;	
								owner.bcount = 1;	
								owner.runBox=1;owner.sx = -10;owner.sy = -10;
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}
							
							
							}
						}
						else if(owner.count >= 50 && owner.count < 55)
						{
							if(owner.count < 53&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 79;owner.sy = 34;owner.len = 3;
								}
							else if(owner.count >= 53&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 88;owner.sy = 30;owner.len = 1;}
							g.drawImage(owner.img[5],owner.manx[5],owner.many[5],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 54)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;
								owner.bcount = 1;
								// runBox starts at 2 and becomes 3 before the scoring test, so this
								// sequence never adds runs.
								owner.runBox=2;owner.shotRuns = 0;
								owner.sx = -10;owner.sy = -10;owner.stroke = 0;
								

							}
						}
						else if(owner.count >= 60 && owner.count < 68)
						{
						
							if(owner.count < 64&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 17;owner.sy = 17;owner.len = 3;
								}
							else if(owner.count >= 64&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 2;owner.sy = 6;owner.len = 1;}
							g.drawImage(owner.img[7],owner.manx[7],owner.many[7],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 67)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;
								owner.bcount = 1;owner.runBox=1;
								owner.sx = -10;owner.sy = -10;
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}

							}
						}
						else if(owner.count >= 70 && owner.count < 77)
						{
							if(owner.count < 74&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 9;owner.sy = 12;owner.len = 3;
								}
							else if(owner.count >= 74&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 2;owner.sy = 3;owner.len = 1;}
							g.drawImage(owner.img[8],owner.manx[8],owner.many[8],Graphics.TOP|Graphics.LEFT);
							if(owner.count == 76)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;
								owner.bcount = 1;owner.runBox=1;
								owner.sx = -10;owner.sy = -10;
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}

							}
						}
						
						else if(owner.count >= 80 && owner.count < 85)
						{
							if(owner.count < 83&&owner.bowled == 0&&owner.stroke == 1){
								owner.sx = 69;owner.sy = 17;owner.len = 3;
								}
							else if(owner.count >= 83&&owner.bowled == 0&&owner.stroke == 1)
							{owner.sx = 79;owner.sy = 13;owner.len = 1;}
							g.drawImage(owner.img[10],owner.manx[10],owner.many[10],Graphics.TOP|Graphics.LEFT);						
							if(owner.count == 84)
							{
								owner.count = 0;
								owner.shot = 0;
								owner.bowlery = 13;
								owner.click = 0;	
								owner.bcount = 1;	
								owner.runBox=1;owner.sx = -10;owner.sy = -10;
								if(owner.stroke == 1){owner.shotRuns=1;owner.stroke = 0;}
								else if(owner.stroke == 0){owner.shotRuns=0;}
						
							}
						}
						
						// Bat strip on the left with the indicator ball at height bally, drawn in
						// every phase after the first press.
						g.drawImage(owner.bat1,2,14,Graphics.TOP|Graphics.LEFT);
						g.drawImage(owner.ball,4,owner.bally,Graphics.TOP|Graphics.LEFT);
					
						}

				

				// Stumps stand until an out; from then the out image replaces them for the rest of
				// the game.
				if(owner.bowled == 0)
				{				
				g.drawImage(owner.stump,40,48,Graphics.TOP|Graphics.LEFT);	
				}

				else if(owner.bowled == 1)
				{
				g.drawImage(owner.out,39,43,Graphics.TOP|Graphics.LEFT);
				// outFrames counts frames after an out: the out tone plays at 2 and the game ends at
				// 10. Only resetVars resets it.
				owner.outFrames++;
				if(owner.outFrames == 2)
				{if(owner.sound == 0)
					{
					try{
					owner.outSound.play(1);
					}catch (Exception e) {}
					}
				}
				else if(owner.outFrames >= 10)
				{
					owner.gameend = 1;				
					owner. End();
					return;
				}

					
				}
			
				// FIRE makes the same target test, so once the target is reached no new ball can
				// start, and the prompt disappears while the run box finishes.
				if(((owner.target==50 && owner.total < 50)||(owner.target==100 && owner.total < 100))&&owner.click == 0)
				{
				g.setColor(0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			    g.drawString("Press 5 to continue",owner.w/2,owner.h-10,Graphics.HCENTER|Graphics.TOP);
				}
				
						}
		else if(owner.stage == 0)
		{
						
			// Mode selection overlay; holding count at 0 makes the first stage 1 frame pick a
			// fresh spot.
			g.setColor(0xEF7A05);
			g.fillRect(1,1,94,63);
			
			g.setColor(255,255,0);
			g.drawRect(1,1,94,63);
			g.drawLine(1,14,94,14);
			owner.count = 0;
			
			
			g.setColor(255,255,255);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		    g.drawString("Select Game",owner.w/2,3,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Press 4",owner.w/2,18,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Fastest 50",owner.w/2,28,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Press 6",owner.w/2,43,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Fastest 100",owner.w/2,53,Graphics.HCENTER|Graphics.TOP);
						
		}		

				// The pause banner is drawn over either stage.
				if(owner.checkPause)
				{	
				g.setColor(0);
				g.fillRect(0,48,owner.w,12);
				g.setColor(0xffffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("Game Paused",owner.w/2,50,Graphics.HCENTER|Graphics.TOP);
				}
				// shownPaints counts paints up to 2. A hidden canvas counts as paused only after two
				// frames, and showing the canvas resets shownPaints to 0.
				owner.shownPaints++;
				if(owner. shownPaints >= 2) owner. shownPaints = 2;
	}

////////////////////////////////////////////Scroll Method for Game Canvas////////////////////////////////
	
public void scroll()
{	
			
	
	// Called by the timer on every tick while screen is 10. A hidden canvas that has painted twice
	// sets the pause flag, and while paused nothing repaints, so every frame counter stays frozen
	// until key code -7 clears the flag.
	if(!(owner.gameCanvas.isShown()) && owner.shownPaints == 2)
	{owner.checkPause= true;}
	else if(!owner.checkPause)	
			repaint();		
			
}

////////////////////////////////////////////KeyPressed Method for Game Canvas//////////////////////

	public void keyPressed(int keyCode) 
	{

		// UP and DOWN do nothing during play.
		switch(getGameAction(keyCode)) 
		{
				
		case Canvas.UP:
		case Canvas.DOWN:
		
					break;

		case Canvas.LEFT:

			// LEFT and RIGHT only act on the mode screen: they set the target and reload the
			// batsman frames that PlayAgain released.
			if(owner.stage == 0&&!owner.checkPause)
			{
				owner.stage = 1;
				owner.target = 50;
				owner.batsmanimg();
			}
			break;

		case Canvas.RIGHT:

			if(owner.stage == 0&&!owner.checkPause)
			{
				owner.stage = 1;
				owner.target = 100;
				owner.batsmanimg();
			}
			break;

		case Canvas.FIRE:
	
			// First press: starts a ball only while the target is unmet, and counts it as faced.
			if(owner.click == 0&&owner.bowled == 0&&!owner.checkPause)
			{
			if((owner.target==50 && owner.total < 50)||(owner.target==100 && owner.total < 100))
				{
				owner.tballs++;
				owner.click = 1;owner.count=0;
				}
					
			}
			
			else if(owner.click == 1&&owner.bowled == 0&&!owner.checkPause)
			{
				// Each later press restarts count, so after the third press the batsman animation
				// begins at its first frame.
				owner.count = 0;	
			// The second press freezes the indicator and the third plays the shot. click 2 then
			// ignores presses for this ball. A stroke counts only while ballFrame is between ballRow+2 and
			// ballRow+5.
			if(owner.shot == 0){owner.shot = 1;}
			else if(owner.shot == 1)
			{owner.shot = 2;owner.click = 2;
			// The window is four frames: with ballRow 40, a press while ballFrame is 42 to 45
			// counts. ballFrame stays at ballRow through the run-up, so a press there is never
			// timed.
			if(owner.bowled==0&&owner.ballFrame >= owner.ballRow+2&&owner.ballFrame <= owner.ballRow+5)
			{						
			owner.stroke = 1;
			}
			}		
	}
			
			break;
		
		default:
				// Key code -6 leaves for the menu without ending the game; with screen 2 the timer
				// drives Intro, and Continue2play returns through screen 10 with every game field
				// as it was.
				if(keyCode==-6&&!owner.checkPause)
				{					
					
					owner.screen = 2;
					owner.shownPaints=0;
					owner.display.setCurrent(owner.intro);	
								
				}
				else if(keyCode==-7)
              {
              // Toggles pause even on the mode screen, and is the only key that acts while paused.
              owner.checkPause=!owner.checkPause;             
	   	        } 
		}
		
	} 	
	
	}
	
	/////////////////////////////////Gameover Display///////////////////////////////////////////////////
	
public static class Gameover extends FullCanvas 
{	
	private final fifties owner;
		                  
 	public Gameover(fifties owner)
	{   		
		
		this.owner = owner;
		// With game at 0 the menu's first item reads Play Again instead of Continue2play.
		owner.game=0;	
		// resetVars resets screen and stage but leaves bowled, total, tballs and target, which this
		// screen and the record save still read. PlayAgain keeps sound as the player set it.
		owner.PlayAgain();
		// Loads only the image this result needs, and paint draws only the matching one.
		try
				{
				if(owner.bowled==1){
				owner.imglost = Image.createImage("/lost.png");
				}
				else if(owner.bowled==0){
				owner.imgwin = Image.createImage("/win11.png");
				}
				}
				catch (Exception e) {	} 				
						
						
				// The game-over tone plays only with sound on.
				if(owner.sound == 0)
				{
				try{owner.overSound.play(1);}catch (Exception e) {}
				} 
	}
	/**
	 * The timer never repaints this canvas, so paint runs when the system shows or refreshes it;
	 * highscorecheck keeps the record write to one per game.
	 */
	public void paint(Graphics g) 
	{

    g.setColor(0);
	g.fillRect(0,0, owner.w, owner.h);
	g.setColor(0xffffff);
	g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL)); 
	g.drawImage(owner.bg2,0,0,Graphics.TOP|Graphics.LEFT);
	// An out shows the out message; otherwise the target was reached and runs and balls are shown.
	if(owner.bowled==1){
	g.drawImage(owner.imglost,owner.w/2,15,Graphics.HCENTER|Graphics.TOP);	
	g.drawString("You Are OUT!",owner.w/2,5,Graphics.HCENTER|Graphics.TOP);	
	}
	else if(owner.bowled==0){
	g.drawImage(owner.imgwin,owner.w/2,15,Graphics.HCENTER|Graphics.TOP);	
	g.drawString("You Scored "+owner.total+" Runs",owner.w/2,5,Graphics.HCENTER|Graphics.TOP);
	g.drawString("In "+owner.tballs+" Balls",owner.w/2,15,Graphics.HCENTER|Graphics.TOP);
	
	
	if(owner.highscorecheck)
	{
		// A stored 0 means no record yet, so the first finished game always saves; after that only
		// fewer balls replace it, e.g. a stored 40 and tballs 35 save 35.
		if(owner.target == 50 && (owner.tballs < owner.HighScoreDisplayDB() || owner.HighScoreDisplayDB() == 0))//checking conditions for highscorecheck
		{
			owner.highscoretext = owner.HighScore(owner.tballs);// save data to record store
			System.out.println(""+owner.tballs);
		}
		else if(owner.target == 100 && (owner.tballs < owner.HighScore100DisplayDB() || owner.HighScore100DisplayDB() == 0))
		{
			owner.highscoretext100 = owner.HighScore100(owner.tballs);// save data to record store
			
		}
		owner.highscorecheck = false;	
	}
	
	
	}
	
}

/**
 * FIRE or key code -6 clears the finished game's runs, balls, out flag and target and returns to
 * the menu; the next game opens at mode selection because resetVars already set stage to 0.
 */
public void keyPressed(int keyCode) 
{
	switch(getGameAction(keyCode)) 
	{

	 	case Canvas.FIRE:
		{
			owner.screen=2;
			owner.shownPaints=0;owner.tballs=0;owner.total=0;owner.bowled=0;owner.target=0;owner.display.setCurrent(owner.intro);
			break;
		}
		default:
		if(keyCode==-6)
		{
			owner.screen=2;
			owner.shownPaints=0;owner.tballs=0;owner.total=0;owner.bowled=0;owner.target=0;owner.display.setCurrent(owner.intro);
		}
			
	} 
	
} 	

}	

	
//////////////////////////////////////////Timer class for Scrolling//////////////////////////////////////////////


static class FieldMover extends TimerTask 
{
	private final fifties owner;
		                  
 	 FieldMover(fifties owner)
	{   		
		
		this.owner = owner;
	}

		/**
		 * Runs on the timer thread every 100 ms: screen 10 means the game canvas is current, and
		 * any other value hands the tick to Intro, which handles menu transitions and repaints
		 * itself.
		 */
		public void run() 
		{	
			
			
			if(owner.screen == 10)
			{
				owner.gameCanvas.scroll();	
			}
			else
			{
				owner.intro.scroll();
			}
					
		}
						
	}	


//////////////////////////////////////////////////////////////////////////////////////////////////

	//fifties.Intro class
	public static class Intro extends FullCanvas 
	{		
		private final fifties owner;
		public Intro(fifties owner) 
		{
				this.owner = owner;
				try{owner.loading = Image.createImage("/loading.png");}
				catch (Exception e) {	}
				
		}
		public void paint(Graphics g)
		{
				DirectGraphics dg = DirectUtils.getDirectGraphics(g);
				if(owner.screen == 0)
				{
				// count rises by 3 per loading paint, so the bar grows 15 pixels each time and the
				// intro follows on the third paint (count 9). The game's own count is left alone.
				owner.count = owner.count+3;

				g.drawImage(owner.loading,0,0,Graphics.TOP|Graphics.LEFT);  // draw loading screen

				g.setColor(0, 0, 0);
				g.fillRect(5, 55, owner.count*5, 5);
				g.setColor(255,180,0);
				g.drawRect(5,55,85,5);

				if(owner.count >= 9)
				{

				owner.screen = 1;
				owner. count = 0;
				owner. introReached = 0;
				// The title tune starts once, on the switch to screen 1; Intro.scroll stops it and
				// drops the Sound when FIRE moves on to the menu.
				if(owner.sound == 0)
				{
				try
				{
				owner.introSound.play(1);
				}catch (Exception e) {}
				}
				
				}

				}
				else if(owner.screen == 1)
				{
				// Screen 0 never returns, so its image is dropped; intro.png is created again on
				// each title frame until screen 2 sets it to null.
				owner.loading = null;	
				try{owner.imgintro = Image.createImage("/intro.png");}
				catch (Exception e) {}
				
				g.drawImage(owner. bg2,0,0,Graphics.TOP|Graphics.LEFT);  // draw intro screen
				g.drawImage(owner. imgintro,0,0,Graphics.TOP|Graphics.LEFT);  // draw intro screen
				
				owner.introcnt++;
				
				// The arrow blinks: it is hidden whenever introcnt is a multiple of 5.
				if(owner.introcnt %5 != 0)
				{
				dg.fillTriangle(7,63,2,58,12,58,0xFFFF0000);
				g.setColor(255*256*256);
				g.fillRect(5,56,5,2);	
				}
				if(owner.introcnt > 10)	owner.introcnt = 0;

				 // introReached 5 tells scroll that FIRE now moves on to the menu.
				 owner.introReached = 5;
				}		
			
				else if(owner.screen == 2)
				{
					// Resetting pageScroll on each menu paint makes every text page open at its
					// top.
					owner.pageScroll = 0;

					owner.imgintro = null;
					owner.text = null;

				g.setColor(0x568C1E);//back ground for menu
				g.fillRect(0,0, owner.w, owner.h);
		        
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				// Item y is 15 + 10*(menuItem-1) + menuScroll. menuScroll is 0, -10 or -20 and keeps the
				// selected item on the 65-pixel screen; for example, Exit (7) with menuScroll -20 sits at 55.
				if(owner.gameend==1)
				{
				    			
					// The first item reads Continue2play while a game is in progress, Play Again
					// after a finished game, and Start2play before the first game.
					if(owner.game == 1)
					{
						if(owner.menuItem == 1)
						{
							// 255*256*256 is 0xFF0000, so the selected item is red and the others
							// white.
							g.setColor(255*256*256);
							g.drawString("Continue2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						}
						else
							g.setColor(0xFFFFFF);
						
						g.drawString("Continue2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

					}
					else{

						if(owner.menuItem == 1)
						{
							g.setColor(255*256*256);
							g.drawString("Play Again",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						}
						else 
							g.setColor(0xFFFFFF);
						
							g.drawString("Play Again",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
					}

				}
				if(owner.gameend!=1) 
				{
					if(owner.game == 1)
					{
						if(owner.menuItem == 1)
						{
							g.setColor(255*256*256);
							g.drawString("Continue2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						}
						else
							g.setColor(0xFFFFFF);
						
						g.drawString("Continue2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

					}
					else{

						if(owner.menuItem == 1)
						{
							g.setColor(255*256*256);
							g.drawString("Start2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						}
						else 
							{g.setColor(0xFFFFFF);
							g.drawString("Start2play",24,15+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
							}
					}
						
					
				}
				
				if(owner.menuItem == 2)
				{
							g.setColor(255*256*256);
							g.drawString("Game2play",24,25+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						
				}
				else 
				{
							g.setColor(0xFFFFFF);
						
						g.drawString("Game2play",24,25+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
				}

				

				if(owner.menuItem == 3)
				{
							g.setColor(255*256*256);
							g.drawString("How2play",24,35+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						
				}
				else 
				{
							g.setColor(0xFFFFFF);
						
						g.drawString("How2play",24,35+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
				}

					
				

				// The label shows the current setting; FIRE on it flips sound in Intro.scroll
				// without leaving the menu.
				if(owner.menuItem == 4)
				{
					if(owner.sound == 0)
					{
					g.setColor(255*256*256);
						g.drawString("Sound(on)",24,45+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

					}
					
					else{
					g.setColor(255*256*256);
						g.drawString("Sound(off)",24,45+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

					}
				}
				
				else 
				{
							g.setColor(0xFFFFFF);
							if(owner.sound == 0)
							{
							g.drawString("Sound(on)",24,45+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
							}
							else{
							g.drawString("Sound(off)",24,45+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
							}
				}
							
		
				

				if(owner.menuItem == 5)
				{
						g.setColor(255*256*256);
						g.drawString("Top Score",24,55+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

						
				}
				else
				{
						g.setColor(0xFFFFFF);					
				
						g.drawString("Top Score",24,55+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
				}

				

				if(owner.menuItem == 6)
				{

						g.setColor(255*256*256);
						g.drawString("About",24,65+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

					
				}
				else 
				{
						g.setColor(0xFFFFFF);
						
						g.drawString("About",24,65+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
				}

				



				if(owner.menuItem == 7)
				{
						g.setColor(255*256*256);
						g.drawString("Exit",24,75+owner.menuScroll,Graphics.TOP|Graphics.LEFT);

				}
				else
				{
						g.setColor(0xFFFFFF);
						g.drawString("Exit",24,75+owner.menuScroll,Graphics.TOP|Graphics.LEFT);
				}

				//horizontal line over menu
				
				g.setColor(0);
				// The header bar and title image are drawn last so they cover items scrolled up
				// past y 13.
				g.fillRect(0,13,owner.w,1);
				g.drawImage(owner.imgmenu,1,0,Graphics.TOP|Graphics.LEFT);//draw menu text at top				

		}
		else if(owner.screen == 3)
				{
					g.setColor(0x568C1E);
					g.fillRect(0, 0, owner.w, owner.h);
					g.setColor(0xFFFFFF);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
					// Lines sit 10 pixels apart from y 15; DOWN stops pageScroll at 220, which
					// brings the last line, at 275, up to y 55.
					g.drawString("Game2play ",owner.w/2,15-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.setColor(0xFFFFFF);
					g.drawString("Break all the",owner.w/2,25-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("World Records",owner.w/2,35-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("by playing the",owner.w/2,45-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Fastest 50 or",owner.w/2,55-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Fastest 100.",owner.w/2,65-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Select the one",owner.w/2,75-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );				
					g.drawString("you want to",owner.w/2,85-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("play. And without",owner.w/2,95-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("losing the",owner.w/2,105-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("wicket score",owner.w/2,115-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Fastest 50 or",owner.w/2,125-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );


					g.drawString("Fastest 100",owner.w/2,135-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("that you've",owner.w/2,145-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("selected. See",owner.w/2,155-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("the target of",owner.w/2,165-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("ball where it's",owner.w/2,175-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("going to pitch",owner.w/2,185-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("and then time",owner.w/2,195-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("your shot by",owner.w/2,205-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("selecting the",owner.w/2,215-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("middle of the",owner.w/2,225-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("bat. Set the",owner.w/2,235-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("World Record",owner.w/2,245-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("by achieving",owner.w/2,255-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
                    g.drawString("your target in",owner.w/2,265-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("minimum balls.",owner.w/2,275-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					

					g.setColor(0);
					g.fillRect(0,13,owner.w,1);
					g.drawImage(owner.imgmenu,1,0,Graphics.TOP|Graphics.LEFT);
					dg.fillTriangle(91,15,88,22,94,22,0xFFFF0000);
					dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);

		}
		else if(owner.screen == 4)
				{
		
					g.setColor(0x568C1E);//back ground for menu
					g.fillRect(0, 0, owner.w, owner.h);
					g.setColor(0xFFFFFF);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
					// DOWN stops pageScroll at 70 here, which brings the last line, at 125, up to
					// y 55.
					g.drawString("How2play ",owner.w/2,15-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.setColor(0xFFFFFF);
					g.drawString("Press 5",owner.w/2,25-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("to face",owner.w/2,35-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("the bowler.",owner.w/2,45-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Press 5",owner.w/2,55-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("again to",owner.w/2,65-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("target the",owner.w/2,75-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );				
					g.drawString("ball on your",owner.w/2,85-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("bat.",owner.w/2,95-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Press 5 again",owner.w/2,105-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("to play the",owner.w/2,115-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("shot.",owner.w/2,125-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					

					g.setColor(0);
					g.fillRect(0,13,owner.w,1);
					g.drawImage(owner.imgmenu,1,0,Graphics.TOP|Graphics.LEFT);
					dg.fillTriangle(91,15,88,22,94,22,0xFFFF0000);
					dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);

				}
				
				else if(owner.screen == 5) 
				{
				g.setColor(0x568C1E);//back ground for menu
				g.fillRect(0, 0, owner.w, owner.h);
				g.setColor(0xFFFFFF);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));	
				g.drawString("Fastest 50:",getWidth()/2,15, Graphics.HCENTER | Graphics.TOP );
				// Both stores are read on every paint; a count of 0 means nothing is stored and
				// shows Not Yet Played.
				if(owner.HighScoreDisplayDB() > 0)
				g.drawString("In "+owner.HighScoreDisplayDB()+" Balls",getWidth()/2,25, Graphics.HCENTER | Graphics.TOP );
				else
				g.drawString("Not Yet Played",getWidth()/2,25, Graphics.HCENTER | Graphics.TOP );	
				g.drawString("Fastest 100:",getWidth()/2,40, Graphics.HCENTER | Graphics.TOP );
				if(owner.HighScore100DisplayDB() > 0)
				g.drawString("In "+owner.HighScore100DisplayDB()+" Balls",getWidth()/2,50, Graphics.HCENTER | Graphics.TOP );
				else
				g.drawString("Not Yet Played",getWidth()/2,50, Graphics.HCENTER | Graphics.TOP );	
				
				
				g.setColor(0);
				g.fillRect(0,13,owner. w,1);
				g.drawImage(owner.imgmenu,1,0,Graphics.TOP|Graphics.LEFT);
				
				}
				else if(owner.screen == 6)
				{
					g.setColor(0x568C1E);//back ground for menu
					g.fillRect(0, 0, owner.w, owner.h);
					g.setColor(0xFFFFFF);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
					// DOWN stops pageScroll at 50 here, which brings the last line, at 105, up to
					// y 55.
					g.drawString("About ",owner.w/2,15-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.setColor(0xFFFFFF);
					g.drawString("Copyright \u00a9",owner.w/2,25-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("Gamesco Ltd.",owner.w/2,35-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("For any enquiries,",owner.w/2,45-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("send an email",owner.w/2,55-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("to support@",owner.w/2,65-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("gamesco.example",owner.w/2,75-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );				
					g.drawString("Visit us at",owner.w/2,85-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString("www.gamesco",owner.w/2,95-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					g.drawString(".example",owner.w/2,105-owner.pageScroll, Graphics.HCENTER | Graphics.TOP );
					
					g.setColor(0);
					g.fillRect(0,13,owner.w,1);
					g.drawImage(owner.imgmenu,1,0,Graphics.TOP|Graphics.LEFT);
					dg.fillTriangle(91,15,88,22,94,22,0xFFFF0000);
					dg.fillTriangle(91,62,88,55,94,55,0xFFFF0000);
						
				}
				else if(owner.screen == 7)
				{
					// Exit happens at paint time: destroyApp cancels the timer before
					// notifyDestroyed.
					owner.destroyApp(false);
					owner. notifyDestroyed();
				}
				else if(owner.screen == 10)
				{
					// gameend is cleared, and shownPaints is zeroed so auto-pause waits two frames on
					// the game canvas.
					owner.imgintro = null;
		              if(owner.gameend == 1)
					{
						owner.gameend = 0;
					}
					owner. shownPaints = 0;
					owner. display.setCurrent(owner.gameCanvas);
					
				}		
}
/**
 * Uses the fire flag set by keyPressed, allowing one transition per timer tick. FIRE on a page
 * returns to the menu because menuItem is unchanged there.
 */
public void scroll()
		{
			if(owner.fire == 1&&owner. introReached == 5)
			{
			owner.screen = 2;
			owner. introReached = 0;
			// The tune is stopped and dropped, so it cannot play again in this session.
			owner. fire = 0;try{owner.introSound.stop();owner.introSound = null;}catch (Exception e) {}
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 1)
			{
			// The repaint below reaches screen 10, whose paint shows the game canvas; from then on
			// the timer drives GameCanvas.
			owner.screen = 10;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 2)
			{
			owner.screen = 3;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 3&&owner.menuItem == 2)
			{
			owner.screen = 2;				
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 3)
			{
			owner.screen = 4;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 4&&owner.menuItem == 3)
			{
			owner.screen = 2;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 4&&owner.sound==0)
			{				
			// The two sound branches toggle between 0 and 1 and stay on the menu.
			owner.sound = 1;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 4&&owner.sound==1)
			{	
			owner.sound = 0;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 5 )// top score
				{
				owner.screen = 5;
				owner.fire = 0;
				}
			else if(owner.fire == 1&&owner.screen == 5&&owner.menuItem == 5)
				{
				owner.screen = 2;				
				owner.fire = 0;
				}
			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 6)
			{
			owner.screen = 6;
			owner.fire = 0;
			}
			else if(owner.fire == 1&&owner.screen == 6&&owner.menuItem == 6)
			{
			owner.screen = 2;
			owner.fire = 0;
			}

			else if(owner.fire == 1&&owner.screen == 2&&owner.menuItem == 7)
			{
			// fire stays 1 here; the repaint below reaches screen 7, which exits.
			owner.screen = 7;

			}
			// Repaints on every tick whatever the screen, which also drives the loading bar and
			// the title blink.
			repaint();

}

	public void keyPressed(int keyCode) 
	{
		switch(getGameAction(keyCode)) 
		{
		
		

		case Canvas.UP:
		
					if(owner.screen == 2)
					{
					if(owner.selectno > 1){
					owner.selectno--;owner.selecty = owner.selecty-10;
					}
					if(owner.selectno <= 1) owner.selectno = 1;
					// Wrapping up from item 1 lands on Exit with menuScroll -20; reaching item 2
					// or 1 raises menuScroll by 10, so from Exit five UP presses show item 2 at
					// scroll -10 and a sixth shows item 1 at 0.
					owner.menuItem--;

					if(owner.menuItem < 1){owner.fire = 0;owner.selecty = 54;owner.selectno = 5;owner.menuItem = 7;owner.menuScroll = -20;}
					if((owner.menuItem == 2&&owner.menuScroll <= -20)||(owner.menuItem == 1&&owner.menuScroll <= -10))owner.menuScroll = owner.menuScroll+10;
					}
					if(owner.screen == 3 || owner.screen == 4 || owner.screen == 6)
					{
					// Text pages move 10 pixels per press; UP stops at the top, 0.
					owner.pageScroll = owner.pageScroll-10;
					if(owner.pageScroll < 0) owner.pageScroll = 0;
				
					}
					break;
		case Canvas.DOWN:
		
					if(owner.screen == 2)
					{
						if(owner.selectno <= 3){
						owner.selectno++;owner.selecty=owner.selecty+10;
						}
						owner.menuItem++;

						// Wrapping past Exit returns to item 1 with no scroll; item 5 sets -10,
						// and items 6 and 7 sit at -20, putting About at 65-20 = 45.
						if(owner.menuItem > 7){owner.fire = 0;owner.selecty = 14;owner.selectno = 1;owner.menuItem = 1;owner.menuScroll = 0;}
						if(owner.menuItem == 5&&owner.menuScroll == 0)owner.menuScroll = -10;
						if(owner.menuItem == 6)owner.menuScroll = -20;
						
					}
						
					if(owner.screen == 3)
					{
					owner.pageScroll = owner.pageScroll+10;
					if(owner.pageScroll > 220) owner.pageScroll = 220;

					}
					if(owner.screen == 4)
					{
					owner.pageScroll = owner.pageScroll+10;
					if(owner.pageScroll > 70) owner.pageScroll = 70;
					}
					if(owner.screen == 6)
					{
					owner.pageScroll = owner.pageScroll+10;
					if(owner.pageScroll > 50) owner.pageScroll = 50;
				
					}
					break;

		case Canvas.FIRE:
				// A press stays latched until scroll uses it.
				if(owner.fire == 0)
					{	
					
					owner.fire = 1;

					}
					break;
					default:
					if(keyCode==-6)
					{
					// Key code -6 acts as FIRE on these screens.
					if(owner.fire == 0){owner.fire = 1;}
					}
					break;
		}
	} 	

}	

	////////////////////////////////////Sound code////////////////////////////////////////////////
	public void soundStateChanged(Sound s, int event) {
	}

	

	/*
	 * Convenience method which sets up sound objects.
	 */
	public static Sound loadSound(MIDlet midlet, String file, byte[] buffer) {
		DataInputStream dis = null;
		Sound sound =null;
		try {
			// getResourceAsStream returns null for a missing file and the read then throws, so the
			// result is null; an empty file makes read return -1 and the array size negative, with
			// the same result.
			dis = new DataInputStream(midlet.getClass().getResourceAsStream(file));
			// A single read fills the 50-byte buffer, so at most 50 bytes of a tone file are used;
			// copying them out lets every call share the buffer.
			byte[] toneData = new byte[dis.read(buffer)];
			System.arraycopy(buffer, 0, toneData, 0, toneData.length);
			sound = new Sound(toneData, Sound.FORMAT_TONE);
			dis.close();
		} catch(Exception e) {
			e.printStackTrace();
			sound = null;
		}	
		
		return sound;
	}



	/**
	 * Called from Gameover's constructor: drops the batsman frames and resets the per-game flags
	 * and navigation fields.
	 */
	public void PlayAgain(){
img[0] = null;

img[1] = null;
img[2] = null;
img[3] = null;
img[4] = null;
img[5] = null;
img[6] = null;
img[7] = null;
img[8] = null;
img[9] = null;
img[10] = null;
img[11] = null;
highscorecheck = true;
highscoretext = false;
// sound is the player's menu choice, not a per-game field, so it outlives resetVars.
int soundchoice = sound;
resetVars();
sound = soundchoice;
	}
	
	////////////////////////Application Start Method/////////////////////////////////////////
	public void startApp()
	{
			// startApp runs again when the MIDlet resumes from a pause, and the game goes on as it stood.
			if(timer != null) return;
			try
				{
						// All images load in one try, so a missing file leaves it and every later
						// image null.
						imgbg = Image.createImage("/bg.png");
						imgmenu = Image.createImage("/menu.png");
						
						stump = Image.createImage("/stump.png");
						alphabat = Image.createImage("/alfa.png");
						bg2 = Image.createImage("/bg01.png");
						text = Image.createImage("/text.png");
						out = Image.createImage("/out.png");
						bowler[0] = Image.createImage("/b1.png");
  						bowler[1] = Image.createImage("/b2.png");
  						bowler[2] = Image.createImage("/b3.png");
						bat1 = Image.createImage("/bat1.png");
						ball = Image.createImage("/ball.png");
					}
						catch(Exception e){}
						
// Runs and balls start at 0 here and are cleared again after each game by Gameover.keyPressed.
w=96;h=65;tballs=0;total=0;
// On the first start resetVars also sets sound on.
resetVars();



mover= new FieldMover(this);
  			  timer = new Timer();
			  // One tick every 100 ms, starting at once; every frame count in the game is counted
			  // in these ticks.
			  timer.schedule(mover, 0, 100);
		
			  display.setCurrent(intro);
		
		}

	
	/**
	 * The timer keeps running through a pause; GameCanvas.scroll sets its own pause flag once the
	 * canvas is hidden.
	 */
	public void pauseApp() 
	{
			
	}

	public void destroyApp(boolean unconditional){
		// Stops the ticks so no scroll or repaint runs after exit.
		if(timer != null) timer.cancel();
	}


	/**
	 * resetVars does not touch total, tballs, target or bowled; Gameover.keyPressed clears those.
	 */
	public void resetVars()
{
	screen=0;
	count=0;
	up=0;
	down=0;
	fire=0;
	sound=0;
	selectx=35;
	selecty=34;
	selectno=1;
	stage=0;
	click=0;
	// 30 and 13 are the start heights of the indicator and of the bowler's run-up.
	bally=30;
	bowlery=13;
	bcount=1;
	shot=0;
	ballFrame=0;
	outFrames=0;
	runBox=0;shotRuns=0;
	sx=0;sy=0;len=0;noSix=0;stroke=0;
	menuItem=1;
}

//////Record store Methods/////////////

	public boolean HighScore(int score)
	{
		RecordStore rsRecord = null;
		byte[] btRecord = new byte[1];
		try
		{
			rsRecord = RecordStore.openRecordStore(DBNAME, true);
			try{btRecord = rsRecord.getRecord(1);}catch(InvalidRecordIDException e){btRecord[0] = 0;}			
			// The store is closed before deleteRecordStore, which refuses an open store; deleting
			// and recreating it makes the new record ID 1 again, where the display methods read.
			rsRecord.closeRecordStore();
			rsRecord = null;
			RecordStore.deleteRecordStore(DBNAME);
			rsRecord = RecordStore.openRecordStore(DBNAME, true);
			btRecord = new byte[1];
			// The count is stored as one byte and read back unsigned, so values up to 255 read back
			// unchanged.
			btRecord[0] = (byte)score;
			rsRecord.addRecord(btRecord, 0, btRecord.length);
			rsRecord.closeRecordStore();
		}
		catch(RecordStoreException e)
		{
			// Returns false on a store failure, while HighScore100 returns true either way.
			return false;
		}
		return true;
	}		
	
	/********************************************************************************************************/
	/********************************************************************************************************/
	
	public int HighScoreDisplayDB() //for displaying highscore in db			
	{
	RecordStore rsRecord = null;
	byte[] btScores = new byte[1];
	try
	{
		// With create set to true a first call makes an empty store, getRecord(1) then throws
		// InvalidRecordIDException, and the result is 0.
		rsRecord = RecordStore.openRecordStore(DBNAME, true);
		
		try{btScores = rsRecord.getRecord(1);}catch(InvalidRecordIDException e){btScores[0] = 0;}
		rsRecord.closeRecordStore();				
		rsRecord = null;
		// & 0xFF reads the byte unsigned; a stored byte of -56 gives 200.
		return btScores[0] & 0xFF;
	}
	
	catch(RecordStoreException e)
	{
		return 0;
	}	
}////
	

	/////fastest 100 code

public boolean HighScore100(int score)
	{
		RecordStore rsRecord = null;
		byte[] btRecord = new byte[1];
		try
		{
			// The same replace-by-delete sequence as HighScore, on the Fastest 100 store.
			rsRecord = RecordStore.openRecordStore(DBNAME100, true);
			try{btRecord = rsRecord.getRecord(1);}catch(InvalidRecordIDException e){btRecord[0] = 0;}			
			rsRecord.closeRecordStore();
			rsRecord = null;
			RecordStore.deleteRecordStore(DBNAME100);
			rsRecord = RecordStore.openRecordStore(DBNAME100, true);
			btRecord = new byte[1];
			btRecord[0] = (byte)score;
			rsRecord.addRecord(btRecord, 0, btRecord.length);
			rsRecord.closeRecordStore();
		}
		catch(RecordStoreException e)
		{
		}
		return true;
	}		
	
	/********************************************************************************************************/
	/********************************************************************************************************/
	
	public int HighScore100DisplayDB() //for displaying highscore in db			
	{
	RecordStore rsRecord = null;
	byte[] btScores = new byte[1];
	try
	{
		// The same read as HighScoreDisplayDB, on the Fastest 100 store; 0 means nothing stored.
		rsRecord = RecordStore.openRecordStore(DBNAME100, true);
		
		try{btScores = rsRecord.getRecord(1);}catch(InvalidRecordIDException e){btScores[0] = 0;}
		rsRecord.closeRecordStore();				
		rsRecord = null;
		return btScores[0] & 0xFF;
	}
	
	catch(RecordStoreException e)
	{
		return 0;
	}	
}////

}
