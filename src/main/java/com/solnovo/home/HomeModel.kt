package com.solnovo.home
