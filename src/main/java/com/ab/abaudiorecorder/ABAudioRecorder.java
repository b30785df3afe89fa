/*
 * Records audio to a file and plays a file back through Android's MediaRecorder and MediaPlayer,
 * reporting each step to the B4A app as events named from the prefix given to Initialize.
 * Initialize must run first, because every other public method does nothing until IsInitialized is
 * set. Each start builds a fresh native object, then prepares and starts it; if preparing fails,
 * it releases the object and raises an error event instead. The stop methods release the object
 * and raise a finished event carrying mFileName, which recording and playback share, so that event
 * reports whichever file was started most recently.
 */
package com.ab.abaudiorecorder;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import anywheresoftware.b4a.BA;

import java.io.IOException;

@BA.Version(1.0f)
@BA.ShortName("ABAudioRecorder")
@BA.Author("Sample Author")
public class ABAudioRecorder {
	private String eventName;
	private MediaRecorder mRecorder = null;
	private MediaPlayer mPlayer = null;
	private String mFileName = "";
	private BA ba;
	
	// Output Format
	public final static int OUTPUT_DEFAULT = MediaRecorder.OutputFormat.DEFAULT;
	public final static int OUTPUT_THREE_GPP = MediaRecorder.OutputFormat.THREE_GPP;
	public final static int OUTPUT_MPEG4 = MediaRecorder.OutputFormat.MPEG_4;
	public final static int OUTPUT_AMR_NB = MediaRecorder.OutputFormat.AMR_NB;
	public final static int OUTPUT_AMR_WB = MediaRecorder.OutputFormat.AMR_WB;

	// Audio Encoder
	public final static int ENCODER_DEFAULT = MediaRecorder.AudioEncoder.DEFAULT;
	public final static int ENCODER_AMR_NB = MediaRecorder.AudioEncoder.AMR_NB;
	public final static int ENCODER_AMR_WB = MediaRecorder.AudioEncoder.AMR_WB;
	public final static int ENCODER_AAC = MediaRecorder.AudioEncoder.AAC;

	// Audio Source
	public final static int SOURCE_DEFAULT = MediaRecorder.AudioSource.DEFAULT;
	public final static int SOURCE_MIC = MediaRecorder.AudioSource.MIC;
	public final static int SOURCE_VOICE_CALL = MediaRecorder.AudioSource.VOICE_CALL;
	public final static int SOURCE_VOICE_DOWNLINK = MediaRecorder.AudioSource.VOICE_DOWNLINK;
	public final static int SOURCE_VOICE_UPLINK = MediaRecorder.AudioSource.VOICE_UPLINK;
	public final static int SOURCE_CAMCORDER = MediaRecorder.AudioSource.CAMCORDER;
	public final static int SOURCE_VOICE_RECOGNITION = MediaRecorder.AudioSource.VOICE_RECOGNITION;
	public final static int SOURCE_VOICE_COMMUNICATION = MediaRecorder.AudioSource.VOICE_COMMUNICATION;	
	
	
	public boolean IsRecording = false, IsPlaying = false, IsInitialized = false;

	
	public void Initialize(String EventName,BA ba) {
		IsInitialized = true;
		// Events are this lowercased prefix plus a suffix such as "_error" or "_startrecording".
		eventName = EventName.toLowerCase(BA.cul);
		this.ba = ba;

	}
	
	/**
	 * Ignored when not initialized or when a recording is already running. The setters follow the
	 * order MediaRecorder requires: source, then output format, then the file and encoder
	 * settings, all before prepare.
	 */
	public void StartRecording(String FileName,int OutputType,int EncoderType,int SourceType,int AudioChannels,int BitRate,int SamplingRate,int MaxDurationMs) {
		if (IsInitialized && !IsRecording) {
						
			mFileName = FileName;
			
			mRecorder = new MediaRecorder();
			mRecorder.setAudioSource(SourceType);
			mRecorder.setOutputFormat(OutputType);
			mRecorder.setOutputFile(mFileName);
			mRecorder.setAudioEncoder(EncoderType);
			mRecorder.setAudioChannels(AudioChannels);
			mRecorder.setAudioEncodingBitRate(BitRate);
			mRecorder.setAudioSamplingRate(SamplingRate);
			// When MaxDurationMs elapses, the recorder reports
			// MEDIA_RECORDER_INFO_MAX_DURATION_REACHED to the listener below, which goes through
			// StopRecording so the recorder is released and the finished event is raised.
			mRecorder.setMaxDuration(MaxDurationMs);
			
			//Recording stopped by system at the end of Duration
			mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
		        @Override
		        public void onInfo(MediaRecorder mr, int what, int extra) {
		            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
		            	StopRecording();
		            }
		        }
		    });

			// On failure the half-configured recorder is released and nulled, IsRecording stays
			// false, and only the error event is raised.
			try {
	            mRecorder.prepare(); 
	      } catch (IOException e) {
	              BA.Log("prepare() failed");
	              mRecorder.release();
	              mRecorder = null;
					
					ba.raiseEventFromDifferentThread(this, null, 0,
							eventName + "_error", false,
							new Object[]{"Failed preparing Recorder"});
				
			  return;
	      }
		
			mRecorder.start();
							
			// Set only after start, so StopRecording calls stop only on a recorder that was
			// started.
			IsRecording = true;

			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_startrecording", false,
					new Object[] {});
		
		}
	}
	
	public void StopRecording() {
		if (IsInitialized) {
			if (IsRecording) {
				
				mRecorder.stop();			 
				mRecorder.release();
				mRecorder = null;
	        }				 

			// Outside the IsRecording check, so calling StopRecording when idle still raises the
			// finished event with the current mFileName.
			IsRecording = false;

			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_finishedrecording", false, new Object[]{mFileName});
			
		}
		
	}
	
	public void StartPlaying(String FileName) {
		
		// Same guard as recording; the completion listener is attached before prepare so that
		// reaching the end of the file calls StopPlaying.
		if (IsInitialized && !IsPlaying) {
			
			mFileName = FileName;
		  	 mPlayer = new MediaPlayer();
			 
			 try {
				 mPlayer.setDataSource(mFileName);
				 //When the player stop? (When audio file ends)
				 mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
					    public void onCompletion(MediaPlayer mp) {
					    	StopPlaying();
					    }

				 });	
				 mPlayer.prepare();
		     } catch (IOException e) {
		    	 BA.Log("prepare() failed");
		    	 mPlayer.release();
		    	 mPlayer = null;
		    	 
		    	 ba.raiseEventFromDifferentThread(this, null, 0,
							eventName + "_error", false,
							new Object[]{"Failed preparing Player"});
			     return;
			 }
			 
			 mPlayer.start();
			 
			 IsPlaying = true;

			 ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_startplaying", false,
						 new Object[] {});	
			 
		}
		
	}
	
	
	public void StopPlaying() {
		
		if (IsInitialized) {
			if (IsPlaying) {
				 // The player is released with no separate stop call and then dropped, so the next
				 // StartPlaying builds a new one.
				 mPlayer.release();
		         mPlayer = null;
			}
				 // Like StopRecording, this raises the finished event even when nothing was
				 // playing.
				 IsPlaying = false;
				
				 ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_finishedplaying", false, new Object[]{mFileName});
				 
		}
		
	}

}
